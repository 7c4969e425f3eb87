// Stand-in for a UMP SDK protobuf enum: only its verifier, which accepts every number.
package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.Internal;

public final class q4_2 {
    public static final Internal.EnumVerifier g = number -> true;
}
