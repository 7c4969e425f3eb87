// Stand-in for com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static void a(NoClassDefFoundError p0) {
    }

    public static void b(ClassNotFoundException p0) {
    }

    public static void d(NoSuchMethodError p0) {
    }

    public static void c(AndroidAdQualityVersionDataSource p0) {
    }
}
