// Stand-in for a Play services fallback that runs the owner's generation again.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.consent_sdk.y_2;

import support.IndexedTask;

public final class zg_2 extends IndexedTask {
    public zg_2(y_2 owner, int generation) {
        super(generation, 12, owner);
    }
}
