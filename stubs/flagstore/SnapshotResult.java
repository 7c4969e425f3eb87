// Stand-in for Play services' flag snapshot result: the data and the status saying where it came from.
package flagstore;

import com.google.android.gms.internal.measurement.mf_2;
import com.google.android.gms.internal.measurement.td_2;

public class SnapshotResult {
    public final td_2 data;
    public final mf_2 status;

    public SnapshotResult(td_2 data, mf_2 status) {
        this.data = data;
        this.status = status;
    }
}
