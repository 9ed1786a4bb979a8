/*
 * Maps a position name and sub-position to a configured position id and builds the matching ad, or
 * returns null when no id is configured.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 按广告位及类型创建广告，无对应配置时返回null
 */
public class BannerAdFactory implements AdFactory {
    @Override
    public BaseAd createAd(String position, int subPosition, Activity activity) {
        String positionId = AdConfigs.getPositionId(position, subPosition);
        if (TextUtils.isEmpty(positionId)) {
            return null;
        }
        // 1 gives BannerAdType1, 3 gives InterstitialAd, and anything else gives BannerAdType2.
        switch (subPosition) {
            case 1:
                return new BannerAdType1(activity, positionId);
            case 3:
                return new InterstitialAd(activity, positionId);
            default:
                return new BannerAdType2(activity, positionId);
        }
    }
}
