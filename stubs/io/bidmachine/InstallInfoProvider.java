// Stand-in for the ad SDK's InstallInfoProvider (io.bidmachine): the app's first install time.
package io.bidmachine;

import android.content.Context;

public class InstallInfoProvider {
    public volatile long firstInstallTime;

    public void initialize(Context context) {
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception ignored) {
        }
    }
}
