/*
 * Wraps a no instance and a kind code so that one of three static no methods can run later as a
 * Runnable: kind 0 calls a, kind 1 calls c, and any other kind calls b.
 */
package app.dispatch4;

import com.inmobi.media.no;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final no target;

    public AdCallbackRunnable(no target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                no.a(this.target);
                return;
            case 1:
                no.c(this.target);
                return;
            default:
                no.b(this.target);
                return;
        }
    }
}
