// Stand-in for Play services' measurement bundle receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface y6_2 {
    void Z0(Bundle result) throws RemoteException;
}
