// Stand-in for the HTTP client's response headers: name/value pairs in order.
package ck;

public final class v_2 {
    private final String[] namesAndValues;

    public v_2(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String c(int index) {
        return namesAndValues[index * 2];
    }

    public String j(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
