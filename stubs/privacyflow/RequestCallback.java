// Stand-in for the consent SDK's form request callback.
package privacyflow;

public interface RequestCallback {
    void onCancelled(PendingRequest request);

    void onCompleted(PendingRequest request, android.net.Uri uri, results.ResultData data);
}
