// Stand-in for com.inmobi.media.wx (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class wx {
    public static Object b() {
        return "wx.b";
    }

    public static Object c() {
        return "wx.c";
    }

    public static Object f() {
        return "wx.f";
    }

    public static Object g() {
        return "wx.g";
    }

    public static Object h() {
        return "wx.h";
    }
}
