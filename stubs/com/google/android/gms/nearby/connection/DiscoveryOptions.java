// Stand-in for Nearby DiscoveryOptions.
package com.google.android.gms.nearby.connection;

public class DiscoveryOptions {
    public boolean zza() {
        return false;
    }
}
