/*
 * Loads and shows a full-screen video ad through TTAdSdk. load builds a portrait, screen-sized
 * preload request for posId and stores the returned ad. It also attaches an interaction listener
 * that forwards show, click, close, completion and skip events to the inherited listener. showAD
 * does nothing until a load has succeeded. loadAD is load(false), and the caching flag is never
 * read.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zh.pocket.ads.fullscreen_video.FullscreenVideoADListener;

import sdk.core.common.error.ErrorInfo;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAd extends BaseFullScreenVideoAd {

    /**
     * Set when the SDK returns a loaded ad; it is null before that, which makes showAD a no-op.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAd(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        // The SDK object is created from the referenced activity, so loading is skipped silently,
        // with no callback, when that activity is gone.
        if (activityRef.get() == null) {
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activityRef.get());
        // The accepted express size is the full screen width and height from ScreenUtils.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setExpressViewAcceptedSize(ScreenUtils.getWidth(), ScreenUtils.getHeight())
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(errorCode, message));
                }

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // Only the overload that receives the ad reports caching to the listener; the
            // no-argument one does nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                if (listener != null) {
                    listener.onVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                // The ad is stored and wired to its interaction listener before onADLoaded fires,
                // so a caller that shows it from onADLoaded still gets every event.
                fullScreenAd = fullScreenVideoAd;
                // 广告物料加载完成的回调
                // 设置广告的交互回调
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onADShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onADClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }
                });
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadAD() {
        load(false);
    }

    @Override
    public void showAD(Activity activity) {
        // Shows on the activity passed in, not on the one held in activityRef.
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

}
