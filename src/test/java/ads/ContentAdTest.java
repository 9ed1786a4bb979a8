/*
 * Robolectric tests for the three content-ad classes made by FeedAdFactory, shown in an activity
 * from AdTestSupport.configuredActivity. Events records each callback name. The tests check which
 * names a load, show and click produce, that destroy removes a shown ad, and that failed loads
 * report only "failed".
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentAdTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = AdTestSupport.configuredActivity();
    }

    /** ContentAdType1 runs NativeExpressAd with the content frame as its container. */
    @Test
    public void feedFactoryAdsShowAsTheActivityContent() {
        FeedAdFactory factory = new FeedAdFactory();
        // The name "none" yields null; "ad" with types 1 to 3 yields ContentAdType1 to
        // ContentAdType3 in that order.
        assertNull(factory.createAd("none", 2, activity));
        List<Class<?>> classes = List.of(ContentAdType1.class, ContentAdType2.class, ContentAdType3.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int type = 1; type <= 3; type++) {
            ContentAd ad = factory.createAd("ad", type, activity);
            assertSame(classes.get(type - 1), ad.getClass());
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.loadAD();
            ad.show();
            // The count stays at 1 in every round, so each shown ad takes the place of the
            // previous content instead of adding to it.
            assertEquals(1, content.getChildCount());
            content.getChildAt(0).performClick();
            assertEquals(List.of("loaded", "exposure", "clicked"), events.list);
        }
    }

    @Test
    public void destroyTakesAShownAdOutOfItsContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (ContentAd ad : List.of(new ContentAdType1(activity, "101"), new ContentAdType2(activity, "102"))) {
            ad.loadAD();
            ad.show();
            ad.destroy();
            assertEquals(0, content.getChildCount());
            ad.show();
            assertEquals(0, content.getChildCount());
        }
    }

    @Test
    public void failedLoadsReachOnFailed() {
        // ContentAdType3 fails on id "0", while the other two fail on an empty id.
        for (ContentAd ad : List.of(new ContentAdType1(activity, ""), new ContentAdType2(activity, ""),
                new ContentAdType3(activity, "0"))) {
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.load(true);
            ad.show();
            assertEquals(List.of("failed"), events.list);
        }
    }
}
