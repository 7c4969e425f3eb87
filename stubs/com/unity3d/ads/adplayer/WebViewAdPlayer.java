// Stand-in for com.unity3d.ads.adplayer.WebViewAdPlayer (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.adplayer;

import com.unity3d.services.ads.offerwall.OfferwallEvent;

public class WebViewAdPlayer {
    public static void f(OfferwallEvent event) {
    }
}
