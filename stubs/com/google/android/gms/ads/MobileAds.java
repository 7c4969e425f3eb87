// Stand-in for Google Mobile Ads' MobileAds: the version of this stand-in SDK.
package com.google.android.gms.ads;

public final class MobileAds {

    public static VersionInfo getVersion() {
        return new VersionInfo(23, 0, 0);
    }
}
