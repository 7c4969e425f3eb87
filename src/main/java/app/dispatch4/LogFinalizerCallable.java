/*
 * Returns the result of pn.a on the stored pn target. Kind 0 uses the one-argument form; any other
 * kind uses the two-argument form with the fixed label "IncompleteLogFinalizer".
 */
package app.dispatch4;

import com.inmobi.media.pn;

import kotlin.jvm.functions.Function0;

public final class LogFinalizerCallable implements Function0 {
    public final int kind;
    public final pn target;

    public LogFinalizerCallable(pn target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return pn.a(this.target);
            default:
                return pn.a(this.target, "IncompleteLogFinalizer");
        }
    }
}
