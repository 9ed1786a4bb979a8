/*
 * Loads a banner through the com.qq.e SDK (network 1). showAD puts it at the bottom of the
 * activity that the ad was made for, over its content, and close takes it off. Exposure, click
 * and close reach the inherited listener; the SDK's own close event closes it the same way.
 */
package ads;

import android.app.Activity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import sdk.core.common.error.ErrorInfo;

/**
 * 横幅广告
 */
public class BannerAdType1 extends BaseInterstitialAd {

    private UnifiedBannerView bannerView;
    private boolean loaded;

    public BannerAdType1(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        loadAd();
    }

    @Override
    public void loadAd() {
        if (activityRef.get() == null) {
            return;
        }
        loaded = false;
        bannerView = new UnifiedBannerView(activityRef.get(), posId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onADReceive() {
                loaded = true;
                if (listener != null) {
                    listener.onADLoaded();
                }
            }

            @Override
            public void onADExposure() {
                if (listener != null) {
                    listener.onADExposure();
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
                close();
            }
        });
        bannerView.loadAD();
    }

    @Override
    public void showAD() {
        // Only a banner that has been received is shown.
        if (loaded) {
            showBanner(bannerView);
        }
    }

    @Override
    public void destroy() {
        if (bannerView != null) {
            close();
            bannerView.destroy();
            bannerView = null;
            loaded = false;
        }
    }

    @Override
    public void close() {
        closeBanner(bannerView);
    }
}
