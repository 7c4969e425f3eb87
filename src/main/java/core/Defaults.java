package core;

public final class Defaults {
    /** The SDK's default-argument marker, read and unused by adapters. */
    public static final int value = 0;

    /** The link to open: the given one without surrounding blanks. */
    public static String resolveLink(String link) {
        return link == null ? null : link.trim();
    }
}
