/*
 * One-argument Kotlin function that casts its argument to InMobiNative and passes it, with the
 * stored vt target, to one of eight static vt methods chosen by kind. The mapping is 0 to e, 1 to
 * f, 2 to h, 3 to c, 4 to g, 5 to a, 6 to b, and anything else to d. The chosen method's result is
 * returned.
 */
package app.dispatch4;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.vt;

import kotlin.jvm.functions.Function1;

public final class NativeAdFunction implements Function1 {
    public final int kind;
    public final vt target;

    public NativeAdFunction(vt target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object nativeAd) {
        switch (this.kind) {
            case 0:
                return vt.e(this.target, (InMobiNative) nativeAd);
            case 1:
                return vt.f(this.target, (InMobiNative) nativeAd);
            case 2:
                return vt.h(this.target, (InMobiNative) nativeAd);
            case 3:
                return vt.c(this.target, (InMobiNative) nativeAd);
            case 4:
                return vt.g(this.target, (InMobiNative) nativeAd);
            case 5:
                return vt.a(this.target, (InMobiNative) nativeAd);
            case 6:
                return vt.b(this.target, (InMobiNative) nativeAd);
            default:
                return vt.d(this.target, (InMobiNative) nativeAd);
        }
    }
}
