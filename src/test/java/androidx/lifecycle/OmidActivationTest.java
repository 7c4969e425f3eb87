/*
 * Checks that a0_2 with selector 5 activates Omid with the application context and records the
 * partner name and version in OmidState. It also checks that a run with a null context does not
 * throw.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iab.omid.library.appodeal.Omid;

import omid.OmidState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmidActivationTest {

    @Test
    public void activationSetsThePartnerAndAFailedOneIsOnlyLogged() {
        // With a null context, activation fails without throwing, and the next run must still
        // activate.
        new a0_2(null, 5).run();
        new a0_2(RuntimeEnvironment.getApplication(), 5).run();
        assertTrue(Omid.isActive() && OmidState.activated.get());
        assertEquals("Appodeal", OmidState.partner.name);
        assertEquals("1.6.3", OmidState.partner.version);
    }
}
