// Stand-in for the AppLovin SDK's JS bridge.
package com.applovin.impl;

public class i2_2 {
    public Object[] last;

    public static void a(i2_2 self, String name, h2_2 handler, org.json.JSONObject data) { self.last = new Object[]{name, handler, data}; }
}
