// Stand-in for the Vungle SDK's asset loader.
package com.vungle.ads.internal.load;

public class c_2 {
    public Object[] last;

    public static void a(java.io.File file, c_2 self, com.vungle.ads.internal.downloader.l_2 request, com.vungle.ads.internal.load.i_2 job) { self.last = new Object[]{file, request, job}; }

    public static void a(com.vungle.ads.internal.downloader.l_2 request, com.vungle.ads.internal.load.i_2 job, c_2 self, com.vungle.ads.internal.downloader.c_2 error) { self.last = new Object[]{request, job, error}; }
}
