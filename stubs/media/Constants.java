// Stand-in for the second media player copy's constants (renamed media3 copy).
package media;

public final class Constants {
    public static final java.util.UUID DEFAULT_UUID = new java.util.UUID(0L, 0L);
}
