// Stand-in for a Google Mobile Ads internal (wy0): the registry of OMID sessions (b).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class wy0 {
    public static wy0 c = new wy0();
    public final Collection<gy0> b = new ArrayList<>();
}
