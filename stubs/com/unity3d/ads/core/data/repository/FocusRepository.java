// Stand-in for com.unity3d.ads.core.data.repository.FocusRepository (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.repository;

public class FocusRepository {}
