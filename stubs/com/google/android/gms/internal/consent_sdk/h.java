// Stand-in for the UMP SDK's consent component.
package com.google.android.gms.internal.consent_sdk;

public final class h {}
