// Stand-in for the Nearby connections client.
package nearby;

public class ConnectionsClientImpl {
    public NfcDispatcher nfcDispatcher;
}
