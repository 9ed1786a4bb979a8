/*
 * Robolectric tests for the video ads made by VideoAdFactory. Each ad is loaded and shown on the
 * test activity, and its recorded callback names are compared with the expected sequence, or with
 * just "failed" when the id gives no ad.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = AdTestSupport.configuredActivity();
    }

    @Test
    public void videoFactoryAdsLoadAndShow() {
        VideoAdFactory factory = new VideoAdFactory();
        assertNull(factory.createAd("none", 2, activity));
        // Type 0, like type 2, yields FullScreenVideoAd.
        assertSame(FullScreenVideoAd.class, factory.createAd("ad", 0, activity).getClass());
        List<Class<?>> classes = List.of(VideoAdType1.class, FullScreenVideoAd.class, VideoAdType3.class);
        // Types 1 and 2 report a "cached" step between load and show; type 3 goes straight from
        // load to show.
        List<List<String>> expected = List.of(
                List.of("loaded", "cached", "show", "complete", "closed"),
                List.of("loaded", "cached", "show", "complete", "closed"),
                List.of("loaded", "show", "complete", "closed"));
        for (int type = 1; type <= 3; type++) {
            VideoAd ad = factory.createAd("ad", type, activity);
            assertSame(classes.get(type - 1), ad.getClass());
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.loadAD();
            ad.showAD(activity);
            assertEquals(expected.get(type - 1), events.list);
        }
    }

    @Test
    public void failedLoadsReachOnFailed() {
        // VideoAdType3 fails on id "0" and the other two on an empty id; show after a failed load
        // adds nothing.
        for (VideoAd ad : List.of(new VideoAdType1(activity, ""), new FullScreenVideoAd(activity, ""),
                new VideoAdType3(activity, "0"))) {
            AdTestSupport.Events events = new AdTestSupport.Events();
            ad.setListener(events);
            ad.loadAD();
            ad.showAD(activity);
            assertEquals(List.of("failed"), events.list);
        }
    }
}
