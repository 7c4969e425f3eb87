// Stand-in for the datatransport event reporter (renamed datatransport copy): its transport config.
package reporting;

public class TransportReporter {
    public com.google.android.gms.internal.measurement.qg_2 transportConfig;
}
