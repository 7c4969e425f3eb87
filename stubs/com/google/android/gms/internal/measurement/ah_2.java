// Stand-in for a Play services future of one generation's result.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.consent_sdk.y_2;

import futures.ChainableFuture;

public final class ah_2 extends ChainableFuture {
    public ah_2(y_2 owner, int generation) {}
}
