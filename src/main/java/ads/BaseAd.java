/*
 * Contract for interstitial and banner ads: load, show, close and destroy, reporting to one
 * listener.
 */
package ads;

import com.zh.pocket.ads.interstitial.InterstitialADListener;

/**
 * 插屏及横幅广告
 */
public interface BaseAd {
    void load(Boolean isCacheVideo);

    void setListener(InterstitialADListener listener);

    void destroy();

    void loadAd();

    void showAD();

    void close();
}
