/*
 * Defers one of five static p6_2 calls on a stored p6_2 target, chosen by kind: 0 goes to c, 1 to
 * a, 2 to d, 3 to f, and anything else to b.
 */
package app.dispatch4;

import com.inmobi.media.p6_2;

public final class MediaTaskRunnable implements Runnable {
    public final int kind;
    public final p6_2 target;

    public MediaTaskRunnable(p6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                p6_2.c(this.target);
                return;
            case 1:
                p6_2.a(this.target);
                return;
            case 2:
                p6_2.d(this.target);
                return;
            case 3:
                p6_2.f(this.target);
                return;
            // Kind 4 and every out-of-range value reach this branch.
            default:
                p6_2.b(this.target);
                return;
        }
    }
}
