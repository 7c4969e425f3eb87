package data;

/** Holds a creative's resource. */
public class ResourceHolder {
    public final Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }
}
