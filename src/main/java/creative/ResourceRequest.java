package creative;

/** A request for one resource: a URL or Base64 data. */
public class ResourceRequest {
    public final String value;

    public ResourceRequest(String value) {
        this.value = value;
    }
}
