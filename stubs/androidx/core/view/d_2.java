// Stand-in for androidx core's PackageInfoCompat (d_2): the long version code.
package androidx.core.view;

import android.content.pm.PackageInfo;

public final class d_2 {
    public static long f(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
