package ads;

import com.zh.pocket.ads.nativ.NativeADListener;

/**
 * 信息流广告
 */
public interface NativeAd {

    /**
     * 信息流加载广告
     *
     * @param isCacheVideo 是否缓存素材
     */
    void load(Boolean isCacheVideo);

    /**
     * 信息流事件回调
     */
    void setListener(NativeADListener listener);

    /**
     * 广告销毁
     */
    void destroy();

    /**
     * 信息流广告，加载
     */
    void loadAD();

    /**
     * 信息流广告，展示
     */
    void show();

}
