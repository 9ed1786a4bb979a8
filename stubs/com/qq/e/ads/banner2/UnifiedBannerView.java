/* Stand-in for the com.qq.e ad SDK (network 1): no ad service is reached. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.util.AdError;

/** A plain view: attaching reports exposure, a click reports a click. */
public class UnifiedBannerView extends View {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    /** Answers at once: no ad for an empty position id, else the banner. */
    public void loadAD() {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(5004, "no ad for an empty position id"));
        } else {
            listener.onADReceive();
        }
    }

    public void destroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
    }
}
