/*
 * Checks a consent form holder in mode 0 against a state object and its pending request list.
 * Completing a request stores its result data and form URI in the state. Both completion and
 * cancellation remove the request from the list.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.google.android.gms.internal.consent_sdk.n_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import privacyflow.PendingRequest;
import privacystate.PrivacyState;
import results.ResultData;

@RunWith(RobolectricTestRunner.class)
public class ConsentFormRequestTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aCompletedRequestKeepsItsResultAndBothCompletedAndCancelledLeaveThePendingList() {
        n_2 consent = new n_2();
        consent.f = new PrivacyState();
        PendingRequest done = new PendingRequest();
        PendingRequest cancelled = new PendingRequest();
        // The pending field is read as a plain list so the test can seed it with two requests and
        // later check that it is empty.
        List<Object> pending = (List<Object>) consent.h_2;
        pending.add(done);
        pending.add(cancelled);
        SwitchableHolder holder = new SwitchableHolder(0, consent, RuntimeEnvironment.getApplication());
        ResultData data = new ResultData();
        holder.onCompleted(done, Uri.parse("https://consent.test/form"), data);
        holder.onCancelled(cancelled);
        // The same ResultData instance passed to onCompleted is expected in the state.
        assertSame(data, ((PrivacyState) consent.f).data);
        assertEquals("https://consent.test/form", ((PrivacyState) consent.f).uri.toString());
        assertTrue(pending.isEmpty());
    }
}
