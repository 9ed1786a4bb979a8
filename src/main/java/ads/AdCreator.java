/*
 * Declares how a reward video ad is created for a position.
 */
package ads;

import android.app.Activity;

/**
 * 激励视频广告创建接口
 */
public interface AdCreator {

    RewardVideoAd createRewardVideoAd(String position, int subPosition, Activity activity, boolean isApp);
}
