package com.google.android.gms.internal.consent_sdk;

public final class z3_2 extends y5 {
    public z3_2(a6_2 listBuilder) {
        super(listBuilder);
    }
}
