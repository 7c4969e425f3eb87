// Stands in for the androidx privacy-sandbox request converter (renamed): builds the platform's Topics request.
package androidx.core.view;

import android.adservices.topics.GetTopicsRequest;
import topics.TopicsParams;

public class w_2 {
    public static GetTopicsRequest b(TopicsParams params) {
        return new GetTopicsRequest.Builder()
                .setAdsSdkName(params.getAdsSdkName())
                .setShouldRecordObservation(params.getShouldRecordObservation())
                .build();
    }
}
