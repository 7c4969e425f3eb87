// Stand-in for com.unity3d.ads.core.data.model.AdObject (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.model;

public class AdObject {}
