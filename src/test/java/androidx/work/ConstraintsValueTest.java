/*
 * Checks that a copy of Constraints.NONE equals it, has the same hash, and that toString prints
 * all eight fields.
 */
package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import org.junit.Test;

public class ConstraintsValueTest {
    @Test
    public void constraintsCompareHashAndPrintByTheirEightFields() {
        Constraints copy = new Constraints(Constraints.NONE);
        assertEquals(Constraints.NONE, copy);
        assertEquals(Constraints.NONE.hashCode(), copy.hashCode());
        // Only the first argument differs from NONE's printed values (false flags, -1 delays, no
        // URIs), so that field alone must make the two unequal.
        assertNotEquals(Constraints.NONE, new Constraints(2, false, false, false, false, -1L, -1L, Collections.emptySet()));
        assertEquals("Constraints{requiredNetworkType=NOT_REQUIRED, requiresCharging=false, requiresDeviceIdle=false,"
                + " requiresBatteryNotLow=false, requiresStorageNotLow=false, contentTriggerUpdateDelayMillis=-1,"
                + " contentTriggerMaxDelayMillis=-1, contentUriTriggers=[], }", Constraints.NONE.toString());
    }
}
