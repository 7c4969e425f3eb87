// Stand-in for a UMP SDK protobuf message held by z2_2.
package com.google.android.gms.internal.consent_sdk;

public final class m2_2 {}
