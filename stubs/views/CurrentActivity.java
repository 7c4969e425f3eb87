// Stand-in for the ad SDK's holder of the activity in front.
package views;

import java.lang.ref.WeakReference;

public final class CurrentActivity {
    public static WeakReference reference;
}
