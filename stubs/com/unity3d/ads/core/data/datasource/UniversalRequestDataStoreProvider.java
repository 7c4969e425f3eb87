// Stand-in for com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider (Unity Ads SDK): a plain trampoline target.
package com.unity3d.ads.core.data.datasource;

import datastore.DataCorruption;

public class UniversalRequestDataStoreProvider {
    public static void b(DataCorruption corruption) {
    }

    public static void a(UniversalRequestDataStoreProvider provider) {
    }
}
