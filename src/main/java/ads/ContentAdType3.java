/*
 * Wraps a single feed ad of KsAdSDK (network 3). loadAD requests ads for a scene built from posId,
 * keeps the first one and forwards its events to the inherited listener. show puts its view into
 * the container, the content frame of the activity that the ad was made for, replacing whatever
 * that held.
 */
package ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import sdk.core.common.error.ErrorInfo;

import java.util.List;

/**
 * 信息流广告
 */
public class ContentAdType3 extends BaseNativeAd implements ContentAd {

    private KsFeedAd feedAd;

    public ContentAdType3(Activity activity, String posId) {
        super(activity, posId, activity.findViewById(android.R.id.content));
    }

    @Override
    public void load(Boolean isCacheVideo) {
        loadAD();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadAD() {
        // posId must be a decimal long, as for InterstitialAd.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFailed(new ErrorInfo(code, msg));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);
                    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onADClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onADExposure();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            if (listener != null) {
                                listener.onADClosed();
                            }
                        }
                    });
                }
                if (listener != null) {
                    listener.onADLoaded();
                }
            }
        });
    }

    @Override
    public void show() {
        if (feedAd != null && container != null && activityRef.get() != null) {
            container.removeAllViews();
            container.addView(feedAd.getFeedView(activityRef.get()));
        }
    }
}
