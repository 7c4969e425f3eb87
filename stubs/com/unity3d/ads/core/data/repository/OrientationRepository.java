// Stand-in for com.unity3d.ads.core.data.repository.OrientationRepository (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.repository;

public class OrientationRepository {}
