/*
 * Declares how a feed ad is created for a position, sub-position and activity.
 */
package ads;

import android.app.Activity;

/**
 * 按广告位及类型创建信息流广告
 */
public interface ContentAdFactory {
    ContentAd createAd(String position, int subPosition, Activity activity);
}
