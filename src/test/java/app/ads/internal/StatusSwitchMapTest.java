/*
 * Checks the lookup array used to switch over Status. The entry at each ordinal holds that ordinal
 * plus one as its case label, giving labels 1 through 5 for five values.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StatusSwitchMapTest {
    @Test
    public void everyStatusOrdinalMapsToItsCaseLabel() {
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, EnumOrdinalMap.$SwitchMap$app$ads$internal$Status);
    }
}
