// Stand-in for com.unity3d.ads.adplayer.AndroidShowOptions (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.adplayer;

public class AndroidShowOptions {}
