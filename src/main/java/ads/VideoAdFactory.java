/*
 * Builds a video ad for a position name and sub-position from its configured position id, or
 * returns null when no id is configured.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 全屏视频广告工厂，无对应配置时返回null
 */
public class VideoAdFactory implements VideoAdFactory2 {
    @Override
    public VideoAd createAd(String position, int subPosition, Activity activity) {
        String positionId = AdConfigs.getPositionId(position, subPosition);
        if (TextUtils.isEmpty(positionId)) {
            return null;
        }
        switch (subPosition) {
            // default falls through to case 2, so 2 and any unlisted value, such as 0, give
            // FullScreenVideoAd.
            default:
            case 2:
                return new FullScreenVideoAd(activity, positionId);
            case 1:
                return new VideoAdType1(activity, positionId);
            case 3:
                return new VideoAdType3(activity, positionId);
        }
    }
}
