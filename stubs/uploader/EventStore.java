// Stand-in for the transport library's event store.
package uploader;

public interface EventStore {
}
