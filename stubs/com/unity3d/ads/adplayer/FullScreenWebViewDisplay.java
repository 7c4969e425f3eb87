// Stand-in for com.unity3d.ads.adplayer.FullScreenWebViewDisplay (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.adplayer;

import appcompatmenu.MenuItemImpl;

public class FullScreenWebViewDisplay {
    public static void d(MenuItemImpl item) {
    }
}
