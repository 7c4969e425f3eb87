/*
 * Wraps a vh0 instance so that any one of fifteen static vh0 accessors can be passed around as a
 * no-argument Kotlin function. The constructor only stores the target and the kind, and nothing on
 * vh0 is called until invoke. This class keeps no result, so each invoke makes a fresh call.
 */
package app.dispatch4;

import com.inmobi.media.vh0;

import kotlin.jvm.functions.Function0;

public final class LazyValueCallable implements Function0 {
    public final int kind;
    public final vh0 target;

    public LazyValueCallable(vh0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The mapping from kind to method is not alphabetical: kind 2 calls vh0.j and kind 10
        // calls vh0.a, so check the case rather than guessing. Kind 14 and any unlisted value go
        // to vh0.h.
        switch (this.kind) {
            case 0:
                return vh0.e(this.target);
            case 1:
                return vh0.b(this.target);
            case 2:
                return vh0.j(this.target);
            case 3:
                return vh0.n(this.target);
            case 4:
                return vh0.c(this.target);
            case 5:
                return vh0.k(this.target);
            case 6:
                return vh0.o(this.target);
            case 7:
                return vh0.l(this.target);
            case 8:
                return vh0.m(this.target);
            case 9:
                return vh0.i(this.target);
            case 10:
                return vh0.a(this.target);
            case 11:
                return vh0.f(this.target);
            case 12:
                return vh0.d(this.target);
            case 13:
                return vh0.g(this.target);
            default:
                return vh0.h(this.target);
        }
    }
}
