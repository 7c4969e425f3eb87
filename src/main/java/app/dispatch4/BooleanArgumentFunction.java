/*
 * Adapts two static tx methods to a one-argument Kotlin function. invoke unboxes its argument as a
 * Boolean, then calls tx.a for kind 0 or tx.b for any other kind, and returns that call's result.
 */
package app.dispatch4;

import com.inmobi.media.tx;

import kotlin.jvm.functions.Function1;

public final class BooleanArgumentFunction implements Function1 {
    public final int kind;
    public final tx target;

    public BooleanArgumentFunction(tx target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here, and a null argument throws
        // NullPointerException when unboxed.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                return tx.a(this.target, booleanValue);
            default:
                return tx.b(this.target, booleanValue);
        }
    }
}
