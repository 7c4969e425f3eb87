/*
 * Concatenates two strings; a null part becomes the text "null".
 */
package strings;

public final class MatchMode {

    public static String join(String first, String second) {
        return first + second;
    }
}
