// Stand-in for Play services' binder callback wrapping a listener.
package com.google.android.gms.internal.measurement;

public class dc_2 extends android.os.Binder {
    public dc_2(ec_2 owner, com.google.android.gms.common.api.internal.ListenerHolder holder) {
    }
}
