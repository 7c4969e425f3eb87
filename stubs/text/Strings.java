// Stand-in for a string concatenation helper.
package text;

public final class Strings {
    public static String concat(String text, String value) {
        return text + value;
    }
}
