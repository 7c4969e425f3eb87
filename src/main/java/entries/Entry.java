package entries;

/** One entry of an ad session: a key and its value. */
public final class Entry {
    public final String key;
    public final Object value;

    public Entry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
