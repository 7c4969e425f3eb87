// Stand-in for Play services' upload-batches callback binder.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface a7_2 {
    void zze() throws RemoteException;
}
