/* Stand-in for the com.kwad.sdk.api ad SDK (network 3): no ad service is reached. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Its view is a plain view: attaching reports a show, a click reports a click. */
public class KsFeedAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        View view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        };
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
