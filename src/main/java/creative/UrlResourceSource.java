package creative;

/** A resource fetched from a URL. */
public class UrlResourceSource extends ResourceSource {
    public final String url;

    public UrlResourceSource(String url) {
        this.url = url;
    }
}
