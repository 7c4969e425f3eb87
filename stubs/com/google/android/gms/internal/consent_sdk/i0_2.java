// Stand-in for the UMP SDK's background worker.
package com.google.android.gms.internal.consent_sdk;

public final class i0_2 {}
