// Stand-in for com.inmobi.media.s90 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class s90 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(s90 target) {
        target.calls.add("a");
        return "s90.a";
    }

    public static Object b(s90 target) {
        target.calls.add("b");
        return "s90.b";
    }

    public static Object c(s90 target) {
        target.calls.add("c");
        return "s90.c";
    }

    public static Object d(s90 target) {
        target.calls.add("d");
        return "s90.d";
    }

    public static Object e(s90 target) {
        target.calls.add("e");
        return "s90.e";
    }

    public static Object f(s90 target) {
        target.calls.add("f");
        return "s90.f";
    }

    public static Object g(s90 target) {
        target.calls.add("g");
        return "s90.g";
    }

    public static Object h(s90 target) {
        target.calls.add("h");
        return "s90.h";
    }

    public static Object i(s90 target) {
        target.calls.add("i");
        return "s90.i";
    }

    public static Object j(s90 target) {
        target.calls.add("j");
        return "s90.j";
    }

    public static Object k(s90 target) {
        target.calls.add("k");
        return "s90.k";
    }

    public static Object l(s90 target) {
        target.calls.add("l");
        return "s90.l";
    }

    public static Object m(s90 target) {
        target.calls.add("m");
        return "s90.m";
    }

    public static Object n(s90 target) {
        target.calls.add("n");
        return "s90.n";
    }

    public static Object o(s90 target) {
        target.calls.add("o");
        return "s90.o";
    }

    public static Object p(s90 target) {
        target.calls.add("p");
        return "s90.p";
    }

    public static Object q(s90 target) {
        target.calls.add("q");
        return "s90.q";
    }

    public static Object r(s90 target) {
        target.calls.add("r");
        return "s90.r";
    }

    public static Object s(s90 target) {
        target.calls.add("s");
        return "s90.s";
    }
}
