/*
 * Bundles objects of types vm0, c80, j70 and b70 with a kind code. When run, it passes all four,
 * in that order, to a static i70 method: i70.b for kind 0 and i70.a for any other kind. The fields
 * are final and set once in the constructor, so every run receives the same four arguments.
 */
package app.dispatch4;

import com.inmobi.media.b70;
import com.inmobi.media.c80;
import com.inmobi.media.i70;
import com.inmobi.media.j70;
import com.inmobi.media.vm0;

public final class CompositeTaskRunnable implements Runnable {
    public final b70 fourth;
    public final c80 second;
    public final int kind;
    public final j70 third;
    public final vm0 first;

    public CompositeTaskRunnable(vm0 first, c80 second, j70 third, b70 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                i70.b(this.first, this.second, this.third, this.fourth);
                return;
            default:
                i70.a(this.first, this.second, this.third, this.fourth);
                return;
        }
    }
}
