// Stand-in for com.google.android.gms.internal.ads.od0, the animation payload of a visibility change.
package com.google.android.gms.internal.ads;

public class od0 {
}
