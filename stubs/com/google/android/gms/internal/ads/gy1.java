// Stand-in for the media player's playback-info update (gy1): acks c, discontinuity flag d and reason e, playback info f.
package com.google.android.gms.internal.ads;

public class gy1 {
    public int c;
    public boolean d;
    public int e;
    public Object f;
}
