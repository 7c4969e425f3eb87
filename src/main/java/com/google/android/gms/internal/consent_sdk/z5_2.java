/*
 * Abstract Comparable base with an empty constructor; compareTo is left to subclasses.
 */
package com.google.android.gms.internal.consent_sdk;

public abstract class z5_2 implements Comparable {

    public z5_2() {

    }
}
