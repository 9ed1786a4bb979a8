/*
 * Robolectric tests for banner and interstitial ads, reached through AdFactoryProvider or built
 * directly, each on an activity from AdTestSupport.configuredActivity. An AdTestSupport.Events
 * listener records callback names in order, and each test compares that list with the expected
 * lifecycle.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = AdTestSupport.configuredActivity();
    }

    @Test
    public void providerFactoryBannersShowAtTheBottomAndClose() {
        AdFactory factory = AdFactoryProvider.getInstance().getAdFactory();
        // The name "none" gives no ad; with "ad", type 3 is an interstitial and types 1 and 2 are
        // the banner classes checked in the loop.
        assertNull(factory.createAd("none", 1, activity));
        assertTrue(factory.createAd("ad", 3, activity) instanceof InterstitialAd);
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int type = 1; type <= 2; type++) {
            BaseAd ad = factory.createAd("ad", type, activity);
            assertEquals(type == 1 ? BannerAdType1.class : BannerAdType2.class, ad.getClass());
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.loadAd();
            ad.showAD();
            // The banner is taken to be the newest child of the content frame.
            View banner = content.getChildAt(content.getChildCount() - 1);
            assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
            banner.performClick();
            ad.close();
            assertEquals(-1, content.indexOfChild(banner));
            // close both removes the banner view and reports "closed".
            assertEquals(List.of("loaded", "exposure", "clicked", "closed"), events.list);
            // Showing again after close and then destroying must still leave the old banner view
            // out of the content frame.
            ad.showAD();
            ad.destroy();
            assertEquals(-1, content.indexOfChild(banner));
        }
    }

    @Test
    public void interstitialLoadsAndShows() {
        BaseAd ad = new InterstitialAd(activity, "103");
        AdTestSupport.Events events = new AdTestSupport.Events();
        ad.setListener(events);
        // Loaded through load(false) rather than loadAd. Showing straight away yields exposure
        // then closed, with no click.
        ad.load(false);
        ad.showAD();
        assertEquals(List.of("loaded", "exposure", "closed"), events.list);
    }

    @Test
    public void failedLoadsReachOnFailed() {
        // Empty ids give no ad for the banners, and id "0" gives none for the interstitial. showAD
        // after a failed load adds no event.
        for (BaseAd ad : List.of(new BannerAdType1(activity, ""), new BannerAdType2(activity, ""),
                new InterstitialAd(activity, "0"))) {
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.loadAd();
            ad.showAD();
            assertEquals(List.of("failed"), events.list);
        }
        // The interstitial's id is parsed as a number inside loadAd, so "abc" throws there instead
        // of reaching onFailed.
        assertThrows(NumberFormatException.class, () -> new InterstitialAd(activity, "abc").loadAd());
    }
}
