// Stand-in for the ad SDK's quality tracker (quality.QualityTracker).
package quality;

import android.content.Context;

public class QualityTracker {
    public final Context context;

    public QualityTracker(Context context) {
        this.context = context;
    }
}
