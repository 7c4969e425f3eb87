// Stand-in for Google Play services RemoteCall.
package com.google.android.gms.common.api.internal;

public interface RemoteCall<A, B> {
    void accept(A client, B completion) throws android.os.RemoteException;
}
