/*
 * Reads a Gson-decoded value of the given type from the private preferences file named ads.
 */
package ads;

import android.content.Context;

import com.google.gson.Gson;

/**
 * 读取SharedPreferences中以JSON保存的配置，未保存时返回null
 */
public class ConfigStore {
    public static <T> T read(String key, Class<T> type) {
        // AppContext.init must have run first, or getContext returns null and this call throws.
        String json = AppContext.getContext().getSharedPreferences("ads", Context.MODE_PRIVATE).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
