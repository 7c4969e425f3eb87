// Stand-in for the ad SDK's debugger: on for a debuggable app.
package io.bidmachine;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class Debugger {
    public static volatile boolean enabled;

    public static void setup(Context context) {
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
