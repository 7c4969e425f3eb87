// Stand-in for com.unity3d.ads.core.data.repository.AndroidMediationRepository (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.repository;

public class AndroidMediationRepository {
    public static void a(AndroidMediationRepository repository) {
    }
}
