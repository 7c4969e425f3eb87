// Stand-in for WorkManager's Constraints as the request builder keeps them: content triggers (h_2), charging (b), idle (c), battery (d).
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;

public class e_2 {
    public final Set<Object> h_2;
    public boolean b;
    public boolean c;
    public boolean d;

    public e_2() {
        this.h_2 = new LinkedHashSet<>();
    }

    public e_2(e_2 other) {
        this.h_2 = new LinkedHashSet<>(other.h_2);
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
    }
}
