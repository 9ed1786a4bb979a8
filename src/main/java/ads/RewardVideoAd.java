package ads;

import com.zh.pocket.ads.reward_video.RewardVideoADListener;

/**
 * 激励视频广告
 */
public interface RewardVideoAd {
    /**
     * 加载广告
     *
     * @param isCacheVideo 是否缓存素材
     */
    void load(Boolean isCacheVideo);

    /**
     * 视频广告事件回调
     */
    void setListener(RewardVideoADListener listener);

    /**
     * 广告销毁
     */
    void destroy();

    /**
     * 激励视频广告 加载
     */
    void loadAD();

    /**
     * 激励视频广告 显示
     */
    void showAD();

}
