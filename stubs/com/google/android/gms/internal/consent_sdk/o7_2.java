// Stand-in for the UMP SDK's provider of a built component.
package com.google.android.gms.internal.consent_sdk;

public interface o7_2 extends p7_2 {}
