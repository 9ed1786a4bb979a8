/*
 * Checks with Robolectric that ActivityTracker reports the top activity, skipping a finishing one
 * when asked, and tells a listener once when the app leaves and returns to the foreground.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void foregroundFlipsOnceAndTopActivitySkipsFinishing() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.registerLifecycleCallbacks(RuntimeEnvironment.getApplication());
        List<Boolean> changes = new ArrayList<>();
        ActivityTracker.ForegroundListener listener = changes::add;
        tracker.addListener(listener);
        // Adding the same listener twice must still give one event per change, as the lists below
        // require.
        tracker.addListener(listener);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), tracker.getTopActivity(true));
        second.get().finish();
        // With true passed, the finishing second activity is skipped and the first is returned.
        assertSame(first.get(), tracker.getTopActivity(true));

        second.pause().stop();
        // Stopping one of two started activities leaves the app in the foreground, so no event is
        // sent.
        assertEquals(List.of(), changes);
        first.pause().stop();
        // Stopping the last started activity reports false once.
        assertEquals(List.of(false), changes);
        first.start();
        // Starting an activity again reports true once.
        assertEquals(List.of(false, true), changes);
        // The tracker is a singleton, so the listener is removed before the test ends.
        tracker.removeListener(listener);
    }
}
