// Stand-in for com.unity3d.services.core.di.ServiceProvider (Unity Ads SDK): a plain trampoline target.
package com.unity3d.services.core.di;

public class ServiceProvider {
    public static void D1(ServicesRegistry registry) {
    }
}
