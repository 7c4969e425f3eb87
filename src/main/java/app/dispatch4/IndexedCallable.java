/*
 * Selects one of twenty-nine no-argument static calls by kind and returns that call's result, so a
 * single class stands in for many different suppliers. Kinds 0 through 28 each map to a fixed
 * call, and any other value, negatives included, falls to pn0.a. Three kinds get a primitive
 * boolean, so they store it in flag and break out of the switch to be boxed; every other kind
 * returns its result directly.
 */
package app.dispatch4;

import com.inmobi.media.fb;
import com.inmobi.media.fc_2;
import com.inmobi.media.ge0;
import com.inmobi.media.gp;
import com.inmobi.media.ig0;
import com.inmobi.media.im;
import com.inmobi.media.jr;
import com.inmobi.media.k2_2;
import com.inmobi.media.k80;
import com.inmobi.media.lb0;
import com.inmobi.media.nn0;
import com.inmobi.media.nt;
import com.inmobi.media.of_2;
import com.inmobi.media.p00;
import com.inmobi.media.p50;
import com.inmobi.media.pf;
import com.inmobi.media.pn0;

import kotlin.jvm.functions.Function0;

public final class IndexedCallable implements Function0 {
    /**
     * Fixed at construction. The class has no other state, so two instances with the same kind
     * behave identically.
     */
    public final int kind;

    public IndexedCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Assigned only in cases 0, 5 and 17. Every other case returns before the boxing step, so
        // flag is set whenever it is read.
        boolean flag;
        switch (this.kind) {
            case 0:
                flag = com.inmobi.media.e_2.a();
                break;
            case 1:
                return fb.a();
            case 2:
                return fc_2.b();
            case 3:
                return ge0.d();
            case 4:
                return gp.a();
            case 5:
                flag = ig0.a();
                break;
            case 6:
                return im.c();
            case 7:
                return jr.a();
            case 8:
                return k2_2.a();
            case 9:
                return k2_2.b();
            case 10:
                return k80.a();
            case 11:
                return lb0.b();
            case 12:
                return lb0.a();
            case 13:
                return lb0.c();
            case 14:
                return lb0.d();
            case 15:
                return nn0.a();
            case 16:
                return nt.d();
            case 17:
                flag = nt.b();
                break;
            case 18:
                return of_2.a();
            case 19:
                return p00.c();
            case 20:
                return p00.b();
            case 21:
                return p00.a();
            case 22:
                return p50.a();
            case 23:
                return pf.a();
            case 24:
                return pf.c();
            case 25:
                return pf.e();
            case 26:
                return pf.b();
            case 27:
                return pf.d();
            case 28:
                return pf.f();
            // Values of 29 and above, and values below 0, land here.
            default:
                return pn0.a();
        }
        // Reached only from kinds 0, 5 and 17. For example, kind 5 boxes the result of ig0.a()
        // into a Boolean.
        return Boolean.valueOf(flag);
    }
}
