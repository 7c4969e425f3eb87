// Stand-in for com.inmobi.media.ph0 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

public class ph0 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(XmlPullParser parser, ph0 target) {
        target.calls.add("a");
        return "ph0.a";
    }

    public static Object b(XmlPullParser parser, ph0 target) {
        target.calls.add("b");
        return "ph0.b";
    }

    public static Object c(XmlPullParser parser, ph0 target) {
        target.calls.add("c");
        return "ph0.c";
    }

    public static Object d(XmlPullParser parser, ph0 target) {
        target.calls.add("d");
        return "ph0.d";
    }

    public static Object e(XmlPullParser parser, ph0 target) {
        target.calls.add("e");
        return "ph0.e";
    }

    public static Object f(XmlPullParser parser, ph0 target) {
        target.calls.add("f");
        return "ph0.f";
    }

    public static Object g(XmlPullParser parser, ph0 target) {
        target.calls.add("g");
        return "ph0.g";
    }

    public static Object h(XmlPullParser parser, ph0 target) {
        target.calls.add("h");
        return "ph0.h";
    }
}
