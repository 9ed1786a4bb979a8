/*
 * Loads and shows an interstitial ad through KsAdSDK. loadAd requests ads for a scene built from
 * posId and keeps the first one. showAD attaches an interaction listener that maps the SDK's
 * events onto the inherited listener, then shows the ad on the held activity. load ignores its
 * flag and calls loadAd. showAD needs a prior successful load and a live activity, otherwise it
 * returns without any callback.
 */
package ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zh.pocket.ads.interstitial.InterstitialADListener;

import sdk.core.common.error.ErrorInfo;

import java.util.List;

/**
 * 插屏广告
 */
public class InterstitialAd extends BaseInterstitialAd {

    /**
     * Holds the first ad of the latest non-empty load result; it is null until then.
     */
    private KsInterstitialAd interstitialAd;

    public InterstitialAd(Activity activity, String posId) {
        super(activity, posId);
    }

    @Override
    public void load(Boolean isCacheVideo) {
        loadAd();
    }

    @Override
    public void loadAd() {
        // posId must be a decimal long; for anything else, such as letters, Long.parseLong throws
        // NumberFormatException.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene , new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null){
                    listener.onFailed(new ErrorInfo(code, msg));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty list keeps any earlier ad and sends no callback at all.
                if (list != null && list.size() > 0){
                    interstitialAd = list.get(0);
                    if (listener != null){
                        listener.onADLoaded();
                    }
                }
            }

        });
    }

    @Override
    public void showAD() {

        if (interstitialAd == null) {
            return;
        }
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        // Default play config from the builder, with no options set.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        // The listener is set on every showAD call, just before showing, so events go to the
        // listener current at that moment.
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
           // 广告展示
            @Override
            public void onAdShow() {
                if (listener != null){
                    listener.onADExposure();
                }
            }

            // 广告点击
            @Override
            public void onAdClicked() {
                if (listener != null){
                    listener.onADClicked();
                }
            }

            // 广告页面消失
            @Override
            public void onPageDismiss() {
                if (listener != null){
                    listener.onADClosed();
                }
            }

            // 广告播放错误
            @Override
            public void onVideoPlayError(int code, int extra) {
                if (listener != null) {
                    // Playback errors carry the SDK code with a fixed message; the extra value is
                    // not passed on.
                    listener.onFailed(new ErrorInfo(code, "广告视频播放出错"));
                }
            }

            // 广告播放结束
            @Override
            public void onVideoPlayEnd() {

            }

            // 广告播放开始
            @Override
            public void onVideoPlayStart() {
            }

            // 关闭广告
            @Override
            public void onAdClosed() {
                if (listener != null){
                    listener.onADClosed();
                }
            }

            // 跳过广告
            @Override
            public void onSkippedAd() {
            }
        });

        interstitialAd.showInterstitialAd(activityRef.get(), videoPlayConfig);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void close() {

    }
}
