// Stand-in for the measurement engine's install-referrer reader: the app it reads for.
package analytics;

public final class InstallReferrerReader {
    public final MeasurementApp app;

    public InstallReferrerReader(MeasurementApp app) {
        this.app = app;
    }
}
