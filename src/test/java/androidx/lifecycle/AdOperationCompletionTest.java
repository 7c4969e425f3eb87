/*
 * Checks a0_2 with selector 15 on an AdOperation whose state is set in advance. A Success
 * operation reports its request result, a Running one reports its error result, and a canceled one
 * reports nothing while still being marked finished.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import operations.AdOperation;
import operations.OperationState;
import org.junit.Test;

public class AdOperationCompletionTest {
    final List<Object> calls = new ArrayList<>();

    /**
     * Builds an operation whose callback adds "ok …" or "error …" to calls, with fixed request and
     * error results, so the list shows which branch ran.
     */
    AdOperation operation(OperationState state) {
        AdOperation op = new AdOperation(new AdOperation.Callback() {
            public void onSuccess(Object result) { calls.add("ok " + result); }
            public void onError(Object error) { calls.add("error " + error); }
        });
        op.currentState = state;
        op.requestResult = "ad";
        op.errorResult = "timeout";
        return op;
    }

    @Test
    public void successReportsResultOtherStatesTheErrorCanceledNothing() {
        AdOperation done = operation(OperationState.Success);
        new a0_2(done, 15).run();
        new a0_2(operation(OperationState.Running), 15).run();
        AdOperation canceled = operation(OperationState.Success);
        // cancel() stops the callback even though the state is Success, yet finished is still set.
        canceled.cancel();
        new a0_2(canceled, 15).run();
        assertTrue(done.finished && canceled.finished);
        assertEquals(List.of("ok ad", "error timeout"), calls);
    }
}
