// Stand-in for the UMP SDK's Dagger-style provider.
package com.google.android.gms.internal.consent_sdk;

public interface p7_2 {
    Object zzb();
}
