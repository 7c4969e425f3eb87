// Stand-in for the media player's constants (renamed media3 copy).
package common;

public final class Constants {
    public static final java.util.UUID DEFAULT_UUID = new java.util.UUID(0L, 0L);
}
