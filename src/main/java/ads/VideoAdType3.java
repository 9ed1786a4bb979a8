/*
 * Loads and shows a full-screen video ad through KsAdSDK (network 3). load requests ads for a
 * scene built from posId, keeps the first one and maps its start, click, end, skip, dismiss and
 * playback error events onto the inherited listener. showAD does nothing until a load has
 * succeeded. loadAD is load(false), and the caching flag is never read.
 */
package ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import sdk.core.common.error.ErrorInfo;

import java.util.List;

/**
 * 全屏视频广告
 */
public class VideoAdType3 extends BaseFullScreenVideoAd {

    /**
     * The first ad of the latest non-empty load; it is never cleared, so after one load showAD
     * always has an ad to play.
     */
    private KsFullScreenVideoAd fullScreenAd;

    public VideoAdType3(Activity activity, String posId) {
        super(activity, posId);
    }

    /**
     * Unlike VideoAdType1, no activity check is made; a posId that is not a decimal long makes
     * Long.parseLong throw NumberFormatException to the caller, and no listener event is sent.
     */
    @Override
    public void load(Boolean isCacheVideo) {
        // posId must be a decimal long, as for InterstitialAd.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(code, msg));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null or empty list ends here silently: neither onADLoaded nor onFailed is
                // sent, and any earlier ad stays in fullScreenAd.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first returned ad is kept.
                fullScreenAd = list.get(0);
                fullScreenAd.setFullScreenVideoAdInteractionListener(
                        new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    }

                    // The dismissal of the ad's page is reported as a close.
                    @Override
                    public void onPageDismiss() {
                        if (listener != null) {
                            listener.onADClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        if (listener != null) {
                            // The SDK's extra value is dropped; the message is fixed and says the
                            // ad video failed to play.
                            listener.onFailed(new ErrorInfo(code, "广告视频播放出错"));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }

                    // Playback start stands for the show event; this network sends no separate
                    // exposure or cached event here.
                    @Override
                    public void onVideoPlayStart() {
                        if (listener != null) {
                            listener.onADShow();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }
                });
                // Sent only after the interaction listener is set, so later playback events reach
                // the listener.
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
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
        if (fullScreenAd != null) {
            // Plays with the default configuration in the activity passed in.
            fullScreenAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        }
    }
}
