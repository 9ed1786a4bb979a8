/*
 * Returns the package name of the given context.
 */
package ads;

import android.content.Context;

/**
 * 应用信息工具类
 */
public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
