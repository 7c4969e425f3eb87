// Stand-in for com.inmobi.media.tx (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class tx {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(tx target, boolean value) {
        target.calls.add("a");
        return "tx.a";
    }

    public static Object b(tx target, boolean value) {
        target.calls.add("b");
        return "tx.b";
    }
}
