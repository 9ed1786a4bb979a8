/*
 * Declares how a full-screen video ad is created for a position and activity.
 */
package ads;

import android.app.Activity;

/**
 * 按广告位及类型创建全屏视频广告
 */
public interface VideoAdFactory2 {
    VideoAd createAd(String position, int subPosition, Activity activity);
}
