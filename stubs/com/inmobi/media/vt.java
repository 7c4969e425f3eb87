// Stand-in for com.inmobi.media.vt (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import com.inmobi.ads.InMobiNative;

public class vt {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(vt target, InMobiNative nativeAd) {
        target.calls.add("a");
        return "vt.a";
    }

    public static Object b(vt target, InMobiNative nativeAd) {
        target.calls.add("b");
        return "vt.b";
    }

    public static Object c(vt target, InMobiNative nativeAd) {
        target.calls.add("c");
        return "vt.c";
    }

    public static Object d(vt target, InMobiNative nativeAd) {
        target.calls.add("d");
        return "vt.d";
    }

    public static Object e(vt target, InMobiNative nativeAd) {
        target.calls.add("e");
        return "vt.e";
    }

    public static Object f(vt target, InMobiNative nativeAd) {
        target.calls.add("f");
        return "vt.f";
    }

    public static Object g(vt target, InMobiNative nativeAd) {
        target.calls.add("g");
        return "vt.g";
    }

    public static Object h(vt target, InMobiNative nativeAd) {
        target.calls.add("h");
        return "vt.h";
    }
}
