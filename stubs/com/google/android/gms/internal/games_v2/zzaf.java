// Stand-in for Play Games' sign-in options.
package com.google.android.gms.internal.games_v2;

public class zzaf {
}
