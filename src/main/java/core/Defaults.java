package core;

public final class Defaults {
    /** The link to open: the given one without surrounding blanks. */
    public static String resolveLink(String link) {
        return link == null ? null : link.trim();
    }
}
