// Stand-in for a Play services future that remembers its generation.
package com.google.android.gms.internal.measurement;

import futures.ChainableFuture;

public final class bh_2 extends ChainableFuture {
    public final int h;

    public bh_2(int generation) {
        h = generation;
    }
}
