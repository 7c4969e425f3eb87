package com.google.android.gms.internal.consent_sdk;

public final class z0_2 extends y5 {
    public z0_2(a6_2 messageBuilder) {
        super(messageBuilder);
    }
}
