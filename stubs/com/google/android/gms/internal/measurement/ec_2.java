// Stand-in for Play services' measurement callback owner.
package com.google.android.gms.internal.measurement;

public class ec_2 {
}
