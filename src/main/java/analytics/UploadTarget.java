/*
 * Holds one upload destination chosen by UploadRouter: the URL, request headers, upload type, and
 * uploadInfo, which is null when the app is not sgtm eligible.
 */
package analytics;

import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.qb;

import java.util.Map;

public final class UploadTarget {

    public final qb uploadInfo;

    public final String url;

    public final Map headers;

    public final k9_2 uploadType;

    public UploadTarget(String url, Map headers, k9_2 uploadType, qb uploadInfo) {
        this.headers = headers;
        this.uploadType = uploadType;
        this.uploadInfo = uploadInfo;
        this.url = url;
    }
}
