// Stand-in for the UMP SDK's consent store.
package com.google.android.gms.internal.consent_sdk;

public final class v0_2 {}
