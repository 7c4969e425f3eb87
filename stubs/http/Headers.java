// Stand-in for the HTTP client's response headers: name/value pairs in order.
package http;

public final class Headers {
    private final String[] namesAndValues;

    public Headers(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
