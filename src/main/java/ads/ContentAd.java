package ads;

/**
 * 信息流广告
 */
public interface ContentAd extends NativeAd {
}
