// Stand-in for Firebase Analytics' instance holder: its API's measurement client.
package analytics;

import com.google.android.gms.internal.measurement.zzez;

public class AnalyticsHolder {
    public static AnalyticsHolder instance;
    public final Api api = new Api();

    public static final class Api {
        public final zzez client = new zzez();
    }
}
