/*
 * Wraps a single native express ad of TTAdSdk (network 2). loadAD requests a full-width ad for
 * posId, keeps the first one returned and forwards its events to the inherited listener. show
 * renders it into the container, the content frame of the activity that the ad was made for,
 * replacing whatever that held.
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
 * 信息流广告
 */
public class ContentAdType2 extends BaseNativeAd implements ContentAd {

    /**
     * The ad from the latest load that returned one; null before that, after destroy, and after a
     * load that returned an empty list.
     */
    private TTNativeExpressAd expressAd;

    public ContentAdType2(Activity activity, String posId) {
        // The container is found once here and kept for show and destroy.
        super(activity, posId, activity.findViewById(android.R.id.content));
    }

    @Override
    public void load(Boolean isCacheVideo) {
        // The caching flag is ignored.
        loadAD();
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            // The ad's view is taken out of the container before the ad itself is destroyed.
            if (container != null) {
                container.removeView(expressAd.getExpressAdView());
            }
            expressAd.destroy();
            // After destroy, show does nothing until a new load returns an ad.
            expressAd = null;
        }
    }

    @Override
    public void loadAD() {
        // With the activity gone, no request is made and no event is sent.
        if (activityRef.get() == null) {
            return;
        }
        // A new native loader is made on each load, bound to the ad's activity.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activityRef.get());
        // Full screen width; a height of 0 lets the ad size itself.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setExpressViewAcceptedSize(ScreenUtils.getWidth(), 0)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(code, message));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // 释放上一次加载的广告
                if (expressAd != null) {
                    // Any earlier ad is destroyed as soon as a new result arrives, even when the
                    // new list is empty.
                    expressAd.destroy();
                    expressAd = null;
                }
                // A null or empty list leaves expressAd null, yet onADLoaded below is still sent,
                // and show then does nothing.
                if (ads != null && ads.size() > 0) {
                    // Only the first returned ad is kept.
                    expressAd = ads.get(0);
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                            // A render failure reports the shared RENDER_FAILED error, not the
                            // SDK's message and code.
                            if (listener != null) {
                                listener.onFailed(ErrorInfo.RENDER_FAILED);
                            }
                        }

                        // A successful render sends nothing; exposure comes through onAdShow.
                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                        }
                    });
                }
                // Sent after the interaction listener is set, so events from the shown ad are
                // forwarded.
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
    }

    @Override
    public void show() {
        if (expressAd != null && container != null) {
            expressAd.render();
            // Clearing the container first means a second show adds the view again without it
            // already having a parent, which addView would reject with IllegalStateException.
            container.removeAllViews();
            container.addView(expressAd.getExpressAdView());
        }
    }
}
