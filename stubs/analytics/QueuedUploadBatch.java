// Stand-in for the measurement store's queued sGTM upload batch.
package analytics;

import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.o1_2;

import java.util.Map;

public final class QueuedUploadBatch {
    public final String appId;
    public final long rowId;
    public final o1_2 payload;
    public final String url;
    public final Map headers;
    public final k9_2 uploadType;
    public final long creationMillis;
    public int retryCount;
    public long lastUploadMillis;

    public QueuedUploadBatch(String appId, long rowId, o1_2 payload, String url, Map headers, k9_2 uploadType, long creationMillis) {
        this.appId = appId;
        this.rowId = rowId;
        this.payload = payload;
        this.url = url;
        this.headers = headers;
        this.uploadType = uploadType;
        this.creationMillis = creationMillis;
    }
}
