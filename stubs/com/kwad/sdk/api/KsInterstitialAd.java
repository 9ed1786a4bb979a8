/* Stand-in for the com.kwad.sdk.api ad SDK (network 3): no ad service is reached. */
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad to a viewer who watches it to the end. */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onAdClosed();

        void onSkippedAd();
    }
}
