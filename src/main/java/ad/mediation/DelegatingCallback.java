/*
 * Adapts a ResultListener to an ActionCallback, so that the outcome of an opener ends the pending
 * action.
 */
package ad.mediation;

import actions.ActionCallback;

import core.Result;
import core.ResultListener;

public final class DelegatingCallback implements ResultListener {
    /**
     * AdEventForwarder passes 0 for the primary opener and 1 for the secondary. The Result
     * argument itself is never read.
     */
    public final int type;
    public final ActionCallback callback;

    public DelegatingCallback(ActionCallback actionCallback, int type) {
        this.type = type;
        this.callback = actionCallback;
    }

    @Override
    public void onResult(Result result) {
        // Every variant completes the pending action.
        switch (this.type) {
            case 0:
                this.callback.onComplete();
                return;
            case 1:
                this.callback.onComplete();
                return;
            case 2:
                this.callback.onComplete();
                return;
            default:
                this.callback.onComplete();
                return;
        }
    }
}
