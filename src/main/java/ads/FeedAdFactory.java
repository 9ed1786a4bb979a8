/*
 * Builds a content ad for a position name and sub-position from the configured position id, and
 * returns null when no id is configured.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

/**
 * 按广告位及类型创建广告，无对应配置时返回null
 */
public class FeedAdFactory implements ContentAdFactory {
    @Override
    public ContentAd createAd(String position, int subPosition, Activity activity) {
        String positionId = AdConfigs.getPositionId(position, subPosition);
        if (TextUtils.isEmpty(positionId)) {
            return null;
        }
        // 1 gives ContentAdType1, 3 gives ContentAdType3, and any other value gives
        // ContentAdType2.
        switch (subPosition) {
            case 1:
                return new ContentAdType1(activity, positionId);
            case 3:
                return new ContentAdType3(activity, positionId);
            default:
                return new ContentAdType2(activity, positionId);
        }
    }
}
