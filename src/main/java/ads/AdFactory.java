/*
 * Declares how an ad is created for a position, sub-position and activity.
 */
package ads;

import android.app.Activity;

/**
 * 按广告位及类型创建广告
 */
public interface AdFactory {
    BaseAd createAd(String position, int subPosition, Activity activity);
}
