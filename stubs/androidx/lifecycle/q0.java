// Stand-in for androidx SavedStateHandleSupport: marks the owner's saved-state handles enabled.
package androidx.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class q0 {
    public static final Set<Object> enabled = Collections.newSetFromMap(new WeakHashMap<>());

    public static void e(Object owner) {
        enabled.add(owner);
    }
}
