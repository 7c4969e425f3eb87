// Stand-in for com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.adplayer;

public class AndroidFullscreenWebViewAdPlayer {
    public static void a(AndroidFullscreenWebViewAdPlayer player) {
    }
}
