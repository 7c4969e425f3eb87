// Stand-in for Play services' popup location info: the window token and the popup's placement.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class f02 {
    public Object g;
    private final Bundle placement = new Bundle();

    public Bundle b() {
        return placement;
    }
}
