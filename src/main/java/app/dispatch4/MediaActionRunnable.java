/*
 * Defers one of three static nf0 calls on a stored nf0 target: kind 0 runs nf0.c, kind 1 runs
 * nf0.a, and every other kind runs nf0.b.
 */
package app.dispatch4;

import com.inmobi.media.nf0;

public final class MediaActionRunnable implements Runnable {
    public final int kind;
    public final nf0 target;

    public MediaActionRunnable(nf0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                nf0.c(this.target);
                return;
            case 1:
                nf0.a(this.target);
                return;
            default:
                nf0.b(this.target);
                return;
        }
    }
}
