// Stand-in for the ads SDK's media-source event dispatcher (executor k, outer listener).
package com.google.android.gms.internal.ads;

public class go0 {
    public Object k;
    public source.MediaSourceListener listener;
}
