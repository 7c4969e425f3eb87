// Stand-in for the UMP SDK's consent settings.
package com.google.android.gms.internal.consent_sdk;

public final class v_2 {}
