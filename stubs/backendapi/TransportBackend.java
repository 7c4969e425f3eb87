// Stand-in for the data transport's backend.
package backendapi;

public interface TransportBackend {
}
