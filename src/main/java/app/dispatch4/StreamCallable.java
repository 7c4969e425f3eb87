/*
 * Wraps an st value as a no-argument Kotlin function that returns st.b for kind 0 or st.a for any
 * other kind, calling it again on each invoke.
 */
package app.dispatch4;

import com.inmobi.media.st;

import kotlin.jvm.functions.Function0;

public final class StreamCallable implements Function0 {
    public final int kind;
    public final st stream;

    public StreamCallable(st stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return st.b(this.stream);
            default:
                return st.a(this.stream);
        }
    }
}
