// Stand-in for Vungle's loader hook (k_2): hands an error to its request.
package com.vungle.ads.internal.load;

public final class k_2 {
    public static void a(l_2 request, Throwable error) {
        request.error = error;
    }
}
