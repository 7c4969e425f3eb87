/*
 * Tests y_2.l looking up a ColorStateList by drawable resource id. Two ids give tints, one
 * stateful with default color 0 and one with grey default and disabled colors, and an unknown id
 * gives null. Fields b, e and f get one-element arrays before any lookup.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintLookupTest {
    @Test
    public void drawableIdsGiveTheirTintOrNone() {
        Context context = RuntimeEnvironment.getApplication();
        y_2 tints = new y_2();
        tints.b = new int[]{1};
        tints.e = new int[]{2};
        tints.f = new int[]{3};
        ColorStateList button = tints.l(context, 2131230745);
        assertTrue(button.isStateful());
        assertEquals(0, button.getDefaultColor());
        ColorStateList editText = tints.l(context, 2131230763);
        assertEquals(0xFF616161, editText.getDefaultColor());
        assertEquals(0xFF9E9E9E, editText.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        // Id 4 matches nothing, so no tint is returned.
        assertNull(tints.l(context, 4));
    }
}
