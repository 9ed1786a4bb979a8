/* Stand-in for the com.qq.e ad SDK (network 1): no ad service is reached. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Answers at once: no ad for an empty position id, else the ad, cached. */
    public void loadFullScreenAD() {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(5004, "no ad for an empty position id"));
            return;
        }
        listener.onADReceive();
        listener.onVideoCached();
    }

    /** Shows the ad to a viewer who watches it to the end. */
    public void showFullScreenAD(Activity activity) {
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoComplete();
        }
        listener.onADClosed();
    }
}
