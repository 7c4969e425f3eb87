// Stand-in for Play Games' API entry.
package com.google.android.gms.games;

public final class Games {
    public static final Object zze = new Object();
}
