// Stand-in for an operation run on a Google Play services client (GMS client plumbing).
package services;

public interface ClientOperation {
    void execute(RemoteClient client, TaskResultCallback callback) throws android.os.RemoteException;
}
