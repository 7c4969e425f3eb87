// Stand-in for the viewability log of the ad SDK.
package logging;

public final class ViewabilityLog {
    public static void logCall(String name, String call) {
        android.util.Log.d("Viewability", name + ": " + call);
    }

    public static void logError(Throwable error) {
        android.util.Log.e("Viewability", "error", error);
    }
}
