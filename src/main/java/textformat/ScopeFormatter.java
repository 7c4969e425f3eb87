/*
 * Joins three strings in order; a null part comes out as "null".
 */
package textformat;

public final class ScopeFormatter {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
