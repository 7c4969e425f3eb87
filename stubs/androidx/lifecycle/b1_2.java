// Stand-in for androidx ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class b1_2 {
    public final LinkedHashMap<String, v0_2> a = new LinkedHashMap<>();
}
