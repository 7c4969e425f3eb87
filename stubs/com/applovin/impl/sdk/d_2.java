// Stand-in for the AppLovin SDK's file downloader.
package com.applovin.impl.sdk;

public class d_2 {
    public Object[] last;

    public static class a_2 {}

    public static class c_2 {}

    public static void b(d_2 self, java.io.File file, c_2 request, a_2 listener) { self.last = new Object[]{file, request, listener}; }
}
