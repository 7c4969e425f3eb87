// Stand-in for com.inmobi.media.vh0 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class vh0 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(vh0 p0) {
        p0.calls.add("a");
        return "vh0.a";
    }

    public static Object b(vh0 p0) {
        p0.calls.add("b");
        return "vh0.b";
    }

    public static Object c(vh0 p0) {
        p0.calls.add("c");
        return "vh0.c";
    }

    public static Object d(vh0 p0) {
        p0.calls.add("d");
        return "vh0.d";
    }

    public static Object e(vh0 p0) {
        p0.calls.add("e");
        return "vh0.e";
    }

    public static Object f(vh0 p0) {
        p0.calls.add("f");
        return "vh0.f";
    }

    public static Object g(vh0 p0) {
        p0.calls.add("g");
        return "vh0.g";
    }

    public static Object h(vh0 p0) {
        p0.calls.add("h");
        return "vh0.h";
    }

    public static Object i(vh0 p0) {
        p0.calls.add("i");
        return "vh0.i";
    }

    public static Object j(vh0 p0) {
        p0.calls.add("j");
        return "vh0.j";
    }

    public static Object k(vh0 p0) {
        p0.calls.add("k");
        return "vh0.k";
    }

    public static Object l(vh0 p0) {
        p0.calls.add("l");
        return "vh0.l";
    }

    public static Object m(vh0 p0) {
        p0.calls.add("m");
        return "vh0.m";
    }

    public static Object n(vh0 p0) {
        p0.calls.add("n");
        return "vh0.n";
    }

    public static Object o(vh0 p0) {
        p0.calls.add("o");
        return "vh0.o";
    }
}
