// Stand-in for the Vungle SDK's initializer.
package com.vungle.ads.internal;

public class u2_2 {
    public Object[] last;

    public static void a(u2_2 self) { self.last = new Object[0]; }

    public static void a(u2_2 self, android.content.Context context, String appId, lang.ComponentHandle handle) { self.last = new Object[]{context, appId, handle}; }
}
