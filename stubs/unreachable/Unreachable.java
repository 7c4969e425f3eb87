// Stand-in for the media player library's unreachable-branch check.
package unreachable;

public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException();
    }
}
