// Stand-in for the AppLovin SDK's CMP form flow.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public Object[] last;

    public static class a_3 {}

    public static void f(com.applovin.impl.m0_2 state, a_3 listener, a_2 self, com.google.android.ump.FormError error) { self.last = new Object[]{state, listener, error}; }
}
