/*
 * Tests how an auth request is handled in each auth state and how a cancelled task is passed on.
 * Dispatch case 0 queues the request while not yet authenticated, fails it once authentication has
 * failed and runs its call once authenticated; case 1 forwards a provided task's cancellation to a
 * completion source.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesauth.AuthState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesAuthCallTest {
    @Test
    public void aCallRunsWhenAuthenticatedFailsWhenAuthFailedAndWaitsOtherwise() {
        AuthManager manager = new AuthManager();
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        // Completed in advance, so an authenticated call finishes at once.
        result.setResult("done");
        AuthRequest request = new AuthRequest(api -> result.getTask());
        new DispatchTask(0, manager, request).run();
        assertTrue(manager.pendingRequests.contains(request));

        manager.state.set(AuthState.AUTHENTICATION_FAILED);
        AuthRequest failed = new AuthRequest(api -> result.getTask());
        new DispatchTask(0, manager, failed).run();
        // The failure is expected as an ApiException with status code 4.
        assertEquals(4, ((ApiException) failed.taskSource.getTask().getException()).status.statusCode);

        manager.state.set(AuthState.AUTHENTICATED);
        // The queued request is dispatched again after authentication and takes its result from
        // the call.
        new DispatchTask(0, manager, request).run();
        assertEquals("done", request.taskSource.getTask().getResult());
    }

    @Test
    public void aCancelledTaskIsForwardedAsCancelled() {
        Task<Object> cancelled = new Task<>();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new DispatchTask(1, (TaskProvider) () -> cancelled, source).run();
        // The task is completed as cancelled only after dispatch, so forwarding has to wait for
        // completion rather than read the state at once.
        cancelled.complete(null, null, true);
        assertTrue(source.getTask().isCanceled());
    }
}
