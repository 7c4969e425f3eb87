// Stand-in for the media library's Assertions.
package mediautil;

public final class Guards {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
