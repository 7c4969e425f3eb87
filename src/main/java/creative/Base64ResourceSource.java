package creative;

/** A resource given inline as Base64 data. */
public class Base64ResourceSource extends ResourceSource {
    public final String data;

    public Base64ResourceSource(String data) {
        this.data = data;
    }
}
