// Stand-in for the crash tracer's package info helper.
package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageCompat {
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
