// Stand-in for the InMobi SDK's event bridge.
package com.inmobi.media;

public class cp {
    public Object[] last;

    public static void a(cp self, String name, String key, String value) { self.last = new Object[]{name, key, value}; }
}
