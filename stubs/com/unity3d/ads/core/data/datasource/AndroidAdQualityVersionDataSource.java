// Stand-in for com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static void a(NoClassDefFoundError error) {
    }

    public static void b(ClassNotFoundException error) {
    }

    public static void d(NoSuchMethodError error) {
    }

    public static void c(AndroidAdQualityVersionDataSource dataSource) {
    }
}
