/*
 * Applies a boolean to a target as a posted task: kind 0 sets a countdown controller's active
 * state, and any other kind forces an ad view's state and marks it overridden.
 */
package ads.form;

import ads.dispatch.BaseCountdownController;
import ads.dispatch.ErrorLoggingListener;

import ads.view.AdView;

public final class FlagSetTask implements ErrorLoggingListener {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public FlagSetTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean value = this.flag;
        switch (this.kind) {
            case 0:
                BaseCountdownController baseCountdownController = (BaseCountdownController) this.target;
                // Captured before assignment so onWindowFocusChanged fires only on a real change,
                // while pause or resume runs every time, even when the value repeats.
                boolean changed = baseCountdownController.active != value;
                baseCountdownController.active = value;
                if (value) {
                    baseCountdownController.resumeTasks();
                } else {
                    baseCountdownController.pauseTasks();
                }
                if (changed) {
                    baseCountdownController.onWindowFocusChanged(value);
                    return;
                }
                return;
            default:
                AdView adView = (AdView) this.target;
                adView.applyState(this.flag);
                // overridden stays true until DispatchTask kind 16 restores the saved state.
                adView.overridden = true;
        }
    }
}
