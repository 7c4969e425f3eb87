// Stand-in for com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.datasource;

public class AndroidGoogleAppIdDataSource {
    public static void a(AndroidGoogleAppIdDataSource dataSource) {
    }
}
