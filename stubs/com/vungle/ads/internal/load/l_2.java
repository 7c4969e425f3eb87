// Stand-in for Vungle's load request (l_2): the last error it got.
package com.vungle.ads.internal.load;

public class l_2 {
    public Throwable error;
}
