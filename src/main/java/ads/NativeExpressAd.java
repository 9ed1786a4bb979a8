/*
 * Wraps a single native express ad. loadAD builds a full-width, auto-height request for posId,
 * keeps the first returned view in nativeAdView and forwards SDK events to the inherited listener.
 * show only works after a load has stored a view; it renders that view into the container and
 * replaces whatever the container held. load ignores its caching flag and just calls loadAD.
 * activityRef, posId, container and listener come from BaseNativeAd.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.ads.nativ.NativeADListener;

import sdk.core.common.error.ErrorInfo;

import java.util.List;

/**
 * 信息流广告
 */
public class NativeExpressAd extends BaseNativeAd {

    /**
     * Holds the view from the latest load that returned ads; it is null before such a load, after a
     * later load that returned none, and after destroy.
     */
    private NativeExpressADView nativeAdView;

    public NativeExpressAd(Activity activity, String posId, ViewGroup container) {
        super(activity, posId, container);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        loadAD();
    }

    @Override
    public void destroy() {
        if (nativeAdView != null) {
            if (container != null) {
                container.removeView(nativeAdView);
            }
            nativeAdView.destroy();
            nativeAdView = null;
        }
    }

    @Override
    public void loadAD() {
        // Nothing is requested when the activity reference has been cleared, so no listener
        // callback follows in that case.
        if (activityRef != null && activityRef.get() != null) {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activityRef.get(), new ADSize(ADSize.FULL_WIDTH,
                    ADSize.AUTO_HEIGHT), posId, new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    // 释放上一次加载的广告视图
                    if (nativeAdView != null) {
                        nativeAdView.destroy();
                        nativeAdView = null;
                    }
                    if (adList != null && adList.size() > 0) {
                        nativeAdView = adList.get(0);
                    }
                    if (listener != null) {
                        listener.onADLoaded();
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    // A render failure is reported to the listener as a failure even though
                    // loading itself succeeded.
                    if (listener != null) {
                        listener.onFailed(ErrorInfo.RENDER_FAILED);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    if (listener != null) {
                        listener.onADExposure();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    if (listener != null) {
                        listener.onADClosed();
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (listener != null) {
                        // The SDK's error code and message are passed through unchanged.
                        listener.onFailed(new ErrorInfo(adError.getErrorCode(), adError.getErrorMsg()));
                    }
                }
            });
            // Video ads start muted; the autoplay policy value is handed to the SDK as is.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // Requests a single ad, which is why onADLoaded keeps only the first view of the list.
            nativeExpressAD.loadAD(1);
        }
    }

    @Override
    public void show() {
        if (nativeAdView != null && container != null) {
            // render is called before the view is attached, and removeAllViews first clears any
            // earlier ad from the container.
            nativeAdView.render();
            container.removeAllViews();
            container.addView(nativeAdView);
        }
    }

}
