// Stand-in for com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static void b(AndroidDiagnosticEventRepository repository) {
    }
}
