// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Google Play services): a call run against a remote client.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object source) throws android.os.RemoteException;
}
