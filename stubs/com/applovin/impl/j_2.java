// Stand-in for the AppLovin SDK's ad event reporter.
package com.applovin.impl;

public class j_2 {
    public Object[] last;

    public static class b_2 {}

    public static void a(j_2 self, b_2 listener, String name, String value) { self.last = new Object[]{listener, name, value}; }
}
