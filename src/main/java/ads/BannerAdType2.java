/*
 * Loads a banner through TTAdSdk (network 2) and keeps the first ad returned. showAD renders it
 * and puts its view at the bottom of the activity that the ad was made for, over its content;
 * close takes it off. Exposure, click and close reach the inherited listener.
 */
package ads;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import sdk.core.common.error.ErrorInfo;

import java.util.List;

/**
 * 横幅广告
 */
public class BannerAdType2 extends BaseInterstitialAd {

    /**
     * Holds the first ad of the latest load that returned one; null before that and after destroy.
     */
    private TTNativeExpressAd bannerAd;

    public BannerAdType2(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        // The caching flag is ignored; a banner loads the same either way.
        loadAd();
    }

    @Override
    public void loadAd() {
        // With the activity gone, no request is made and the listener hears nothing.
        if (activityRef.get() == null) {
            return;
        }
        // A new native loader is made on each load, bound to the ad's activity.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activityRef.get());
        // Full screen width; a height of 0 lets the banner size itself.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setExpressViewAcceptedSize(ScreenUtils.getWidth(), 0)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(code, message));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here: bannerAd keeps whatever it held and neither
                // onADLoaded nor onFailed is sent.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first returned ad is kept; any others in the list are dropped.
                bannerAd = ads.get(0);
                bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) {
                            listener.onADExposure();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure reports the shared RENDER_FAILED error, not the SDK's
                        // own message and code.
                        if (listener != null) {
                            listener.onFailed(ErrorInfo.RENDER_FAILED);
                        }
                    }

                    // A successful render sends nothing; exposure reaches the listener through
                    // onAdShow instead.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    }
                });
                // onADLoaded comes only after the interaction listener is set, so events from the
                // shown ad are forwarded.
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
    }

    @Override
    public void showAD() {
        if (bannerAd != null) {
            // render runs on each showAD, but showBanner adds the view only while it has no
            // parent, so a second call does not add it twice.
            bannerAd.render();
            showBanner(bannerAd.getExpressAdView());
        }
    }

    @Override
    public void destroy() {
        if (bannerAd != null) {
            // close runs first, while bannerAd still refers to the ad, so its view is removed and
            // onADClosed is sent before the ad is destroyed.
            close();
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    @Override
    public void close() {
        // Before a load or after destroy there is nothing to close, and no event is sent.
        if (bannerAd != null) {
            closeBanner(bannerAd.getExpressAdView());
        }
    }
}
