// Stand-in for com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.domain.capability;

public class AndroidGatherQuickCapabilities {
    public static void a(AndroidGatherQuickCapabilities capabilities) {
    }
}
