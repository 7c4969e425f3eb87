// Stand-in for the Nearby connections service.
package nearby;

public interface ConnectionsService {
    void sendPayload(TaskResultCallback callback, String[] endpointIds, com.google.android.gms.nearby.connection.Payload payload);
}
