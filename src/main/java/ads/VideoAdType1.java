/*
 * Loads and shows a full-screen video ad through the com.qq.e SDK (network 1), forwarding loaded,
 * cached, show, click, close, completion and failure events to the inherited listener. showAD does
 * nothing until a load has succeeded. loadAD is load(false), and the caching flag is never read.
 */
package ads;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import sdk.core.common.error.ErrorInfo;

/**
 * 全屏视频广告
 */
public class VideoAdType1 extends BaseFullScreenVideoAd {

    private UnifiedInterstitialAD fullScreenAd;
    /**
     * Set only by onADReceive and cleared at the start of each load, so showAD waits for the
     * latest request.
     */
    private boolean loaded;

    public VideoAdType1(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        // With the activity gone, nothing is requested and the listener hears nothing.
        if (activityRef.get() == null) {
            return;
        }
        // Cleared before the new ad object replaces the old one, so showAD cannot show an ad that
        // is still loading.
        loaded = false;
        fullScreenAd = new UnifiedInterstitialAD(activityRef.get(), posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                loaded = true;
                if (listener != null) {
                    listener.onADLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.onVideoCached();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            // The SDK's exposure event is reported as onADShow, the name the video listener uses.
            @Override
            public void onADExposure() {
                if (listener != null) {
                    listener.onADShow();
                }
            }

            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onADClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (listener != null) {
                    listener.onADClosed();
                }
            }
        });
        // Completion comes from the media listener, which is set before loadFullScreenAD is
        // called.
        fullScreenAd.setMediaListener(() -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        });
        // Loading starts only after both listeners are attached.
        fullScreenAd.loadFullScreenAD();
    }

    /**
     * Nothing is released here; fullScreenAd stays set.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void loadAD() {
        load(false);
    }

    @Override
    public void showAD(Activity activity) {
        if (loaded) {
            // The ad shows in the activity passed in, which need not be the one it was loaded
            // with.
            fullScreenAd.showFullScreenAD(activity);
        }
    }
}
