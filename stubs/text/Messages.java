// Stand-in for a string concatenation helper: the text, then the value.
package text;

public final class Messages {
    public static String withValue(int value, String text) {
        return text + value;
    }
}
