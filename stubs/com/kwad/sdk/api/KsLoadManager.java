/* Stand-in for the com.kwad.sdk.api ad SDK (network 3): no ad service is reached. */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/** Loads answer at once: an error for scene id 0, else one ad. */
public class KsLoadManager {
    private static final int NO_AD = 40003;

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        // Decides from the scene id alone, without a request; the SDK asks its ad server, which
        // may return no ad for any id.
        if (scene.getPosId() == 0) {
            listener.onError(NO_AD, "no ad for scene 0");
            return;
        }
        listener.onRequestResult(1);
        listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(NO_AD, "no ad for scene 0");
            return;
        }
        listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        if (scene.getPosId() == 0) {
            listener.onError(NO_AD, "no ad for scene 0");
            return;
        }
        listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }
}
