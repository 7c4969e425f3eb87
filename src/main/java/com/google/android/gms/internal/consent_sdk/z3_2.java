/*
 * Protobuf lite builder that z4_2 creates for NEW_BUILDER, wrapping the default instance.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class z3_2 extends GeneratedMessageLite.Builder {
    public z3_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
