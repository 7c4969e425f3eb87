// Stand-in for com.inmobi.media.vh0 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class vh0 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(vh0 target) {
        target.calls.add("a");
        return "vh0.a";
    }

    public static Object b(vh0 target) {
        target.calls.add("b");
        return "vh0.b";
    }

    public static Object c(vh0 target) {
        target.calls.add("c");
        return "vh0.c";
    }

    public static Object d(vh0 target) {
        target.calls.add("d");
        return "vh0.d";
    }

    public static Object e(vh0 target) {
        target.calls.add("e");
        return "vh0.e";
    }

    public static Object f(vh0 target) {
        target.calls.add("f");
        return "vh0.f";
    }

    public static Object g(vh0 target) {
        target.calls.add("g");
        return "vh0.g";
    }

    public static Object h(vh0 target) {
        target.calls.add("h");
        return "vh0.h";
    }

    public static Object i(vh0 target) {
        target.calls.add("i");
        return "vh0.i";
    }

    public static Object j(vh0 target) {
        target.calls.add("j");
        return "vh0.j";
    }

    public static Object k(vh0 target) {
        target.calls.add("k");
        return "vh0.k";
    }

    public static Object l(vh0 target) {
        target.calls.add("l");
        return "vh0.l";
    }

    public static Object m(vh0 target) {
        target.calls.add("m");
        return "vh0.m";
    }

    public static Object n(vh0 target) {
        target.calls.add("n");
        return "vh0.n";
    }

    public static Object o(vh0 target) {
        target.calls.add("o");
        return "vh0.o";
    }
}
