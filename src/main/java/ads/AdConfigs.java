/*
 * Holds the ad configuration, read once from ConfigStore under ad_config when the class loads.
 * Lookups of typed entry values, position ids and expiry are all answered from it.
 */
package ads;

import android.text.TextUtils;

import sdk.core.common.data.model.AdConfig;

/**
 * 各渠道广告配置
 */
public class AdConfigs {

    public static String BASE_URL = "https://ads.example/";

    /**
     * Every lookup checks this field for null first and then returns null, or 0 for the expiry.
     */
    public static AdConfig adConfig = ConfigStore.read("ad_config", AdConfig.class);

    public static String cachedConfig;

    public static String getType2Value() {
        return getValueByType(2);
    }

    // 按类型查找配置值，未找到时返回null
    public static String getValueByType(int type) {
        if (adConfig == null || adConfig.getEntries() == null) {
            return null;
        }
        // The first entry with a matching type wins, so a later entry with the same type is never
        // returned.
        for (AdConfig.Entry element : adConfig.getEntries()) {
            if (element.getType() == type) {
                return element.getValue();
            }
        }
        return null;
    }

    // 按广告位名称及类型查找广告位ID，未找到时返回null
    public static String getPositionId(String position, int subPosition) {
        if (adConfig == null || adConfig.getPositions() == null) {
            return null;
        }
        for (AdConfig.Position element : adConfig.getPositions()) {
            // Both name and type must match; TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(element.getName(), position) && element.getType() == subPosition) {
                return element.getId();
            }
        }
        return null;
    }

    public static String getType1Value() {
        return getValueByType(1);
    }

    public static String getType3Value() {
        return getValueByType(3);
    }

    public static long getConfigExpiry() {
        if (adConfig != null) {
            return adConfig.getExpiry();
        }
        return 0L;
    }
}
