// Stand-in for Play services' flag change observer.
package com.google.android.gms.internal.measurement;

public class p3_2 {
}
