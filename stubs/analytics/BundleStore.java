// Stand-in for the measurement engine's utilities.
package analytics;

import android.text.TextUtils;

public final class BundleStore extends ServiceComponent {
    public BundleStore(MeasurementApp app) {
        super(app);
    }

    /** A server preview applies when the app record carries a preview header. */
    public boolean isPreviewEnabled(String appId, String previewHeader) {
        return !TextUtils.isEmpty(previewHeader);
    }
}
