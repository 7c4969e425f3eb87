// Stand-in for Play Billing's unpaired-surrogate exception.
package com.google.android.gms.internal.play_billing;

public class j4_2 extends IllegalArgumentException {
    public j4_2(String message) {
        super(message);
    }
}
