// Stand-in for the ad SDK's callback holder: runs its callback's body.
package callbacks;

import app.ads.internal.SafeRunnable;

public final class CallbackRunner {
    public final SafeRunnable callback;

    public CallbackRunner(SafeRunnable callback) {
        this.callback = callback;
    }
}
