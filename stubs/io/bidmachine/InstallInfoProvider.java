// Stand-in for the ad SDK's InstallInfoProvider (io.bidmachine): nothing here reads the install time, so initialising does nothing.
package io.bidmachine;

import android.content.Context;

public class InstallInfoProvider {
    public void initialize(Context context) {
    }
}
