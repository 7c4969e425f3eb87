/*
 * Holds an Android Context and an s_2 value. When invoked as a no-argument Kotlin function, it
 * passes both to x_2.a for kind 0 or to x_2.b for any other kind, and returns the result.
 */
package app.dispatch4;

import android.content.Context;

import com.inmobi.media.s_2;
import com.inmobi.media.x_2;

import kotlin.jvm.functions.Function0;

public final class ContextCallable implements Function0 {
    public final Context context;
    public final int kind;
    public final s_2 settings;

    public ContextCallable(Context context, s_2 settings, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return x_2.a(this.context, this.settings);
            default:
                return x_2.b(this.context, this.settings);
        }
    }
}
