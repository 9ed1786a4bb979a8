/*
 * Checks that AdConfigs answers from the stored JSON configuration, and answers null or zero when
 * none is stored.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigsTest {

    @Test
    public void answersFromTheStoredConfiguration() {
        AdTestSupport.useConfig(AdTestSupport.CONFIG);
        // Two entries have type 1; the first, app1, is expected rather than late.
        assertEquals("app1", AdConfigs.getType1Value());
        assertEquals("app2", AdConfigs.getType2Value());
        // CONFIG has no entry of type 3.
        assertNull(AdConfigs.getType3Value());
        assertEquals("102", AdConfigs.getPositionId("ad", 2));
        // Position ad has types 0 to 3 only, so type 4 finds nothing.
        assertNull(AdConfigs.getPositionId("ad", 4));
        assertNull(AdConfigs.getPositionId("other", 2));
        assertEquals(123L, AdConfigs.getConfigExpiry());
    }

    @Test
    public void answersNothingWithoutAConfiguration() {
        AdTestSupport.useConfig(null);
        assertNull(AdConfigs.getType1Value());
        assertNull(AdConfigs.getPositionId("ad", 1));
        // With no configuration stored, the expiry falls back to 0.
        assertEquals(0L, AdConfigs.getConfigExpiry());
    }
}
