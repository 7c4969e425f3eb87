// Stand-in for a Google Play services remote client (GMS client plumbing).
package services;

public class RemoteClient {
}
