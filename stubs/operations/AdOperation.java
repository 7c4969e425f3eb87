// Stand-in for the ad SDK's asynchronous operation: its state, result, error and callback.
package operations;

/**
 * Starts Running; finish and cancel only set flags here.
 */
public class AdOperation {
    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    public final Callback callback;
    public OperationState currentState = OperationState.Running;
    public Object requestResult;
    public Object errorResult;
    public boolean finished;
    private boolean canceled;

    public AdOperation(Callback callback) {
        this.callback = callback;
    }

    public void finish() {
        finished = true;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
