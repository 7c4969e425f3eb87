// Stand-in for an action applied to a Google Play services client (GMS client plumbing).
package services;

public interface ClientAction {
    void apply(RemoteClient client) throws android.os.RemoteException;
}
