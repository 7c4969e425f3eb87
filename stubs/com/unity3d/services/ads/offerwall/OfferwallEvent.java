// Stand-in for com.unity3d.services.ads.offerwall.OfferwallEvent (Unity Ads SDK): a plain trampoline target.
package com.unity3d.services.ads.offerwall;

public class OfferwallEvent {}
