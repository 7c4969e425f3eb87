// Stand-in for com.inmobi.media.ph0 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

public class ph0 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(XmlPullParser p0, ph0 p1) {
        p1.calls.add("a");
        return "ph0.a";
    }

    public static Object b(XmlPullParser p0, ph0 p1) {
        p1.calls.add("b");
        return "ph0.b";
    }

    public static Object c(XmlPullParser p0, ph0 p1) {
        p1.calls.add("c");
        return "ph0.c";
    }

    public static Object d(XmlPullParser p0, ph0 p1) {
        p1.calls.add("d");
        return "ph0.d";
    }

    public static Object e(XmlPullParser p0, ph0 p1) {
        p1.calls.add("e");
        return "ph0.e";
    }

    public static Object f(XmlPullParser p0, ph0 p1) {
        p1.calls.add("f");
        return "ph0.f";
    }

    public static Object g(XmlPullParser p0, ph0 p1) {
        p1.calls.add("g");
        return "ph0.g";
    }

    public static Object h(XmlPullParser p0, ph0 p1) {
        p1.calls.add("h");
        return "ph0.h";
    }
}
