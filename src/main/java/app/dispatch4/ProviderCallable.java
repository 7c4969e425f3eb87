/*
 * Lets a single s90 instance act as nineteen different no-argument Kotlin functions, one per kind
 * value. Each one calls a static s90 method with the stored instance and returns its result
 * unchanged. This class caches nothing, so the call runs again on each invoke.
 */
package app.dispatch4;

import com.inmobi.media.s90;

import kotlin.jvm.functions.Function0;

// Returns the value of the s90 accessor selected by kind.
public final class ProviderCallable implements Function0 {
    public final int kind;
    public final s90 provider;

    public ProviderCallable(s90 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 map to a and b, kinds 2 to 9 map to l through s, and kinds 10 to 17 map to
        // c through j. Kind 18 and any unlisted value map to k. For example, kind 12 calls s90.e.
        switch (this.kind) {
            case 0:
                return s90.a(this.provider);
            case 1:
                return s90.b(this.provider);
            case 2:
                return s90.l(this.provider);
            case 3:
                return s90.m(this.provider);
            case 4:
                return s90.n(this.provider);
            case 5:
                return s90.o(this.provider);
            case 6:
                return s90.p(this.provider);
            case 7:
                return s90.q(this.provider);
            case 8:
                return s90.r(this.provider);
            case 9:
                return s90.s(this.provider);
            case 10:
                return s90.c(this.provider);
            case 11:
                return s90.d(this.provider);
            case 12:
                return s90.e(this.provider);
            case 13:
                return s90.f(this.provider);
            case 14:
                return s90.g(this.provider);
            case 15:
                return s90.h(this.provider);
            case 16:
                return s90.i(this.provider);
            case 17:
                return s90.j(this.provider);
            default:
                return s90.k(this.provider);
        }
    }
}
