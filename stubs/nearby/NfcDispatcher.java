// Stand-in for the Nearby client's NFC dispatcher.
package nearby;

public class NfcDispatcher {
    public boolean discoveryActive;

    public void start() {
    }
}
