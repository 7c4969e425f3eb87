// Stand-in for Fyber's platform-info kind holder (com.fyber.inneractive.sdk.protobuf.r4_2).
package com.fyber.inneractive.sdk.protobuf;

public class r4_2 {
    public final int a;

    public r4_2(int kind) {
        this.a = kind;
    }
}

