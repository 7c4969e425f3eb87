// Stand-in for com.unity3d.services.core.di.ServicesRegistry (Unity Ads SDK): a plain trampoline target.
package com.unity3d.services.core.di;

public class ServicesRegistry {}
