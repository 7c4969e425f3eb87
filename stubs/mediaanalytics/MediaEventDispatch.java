// Stand-in for the legacy media player's analytics listener event (renamed ExoPlayer copy).
package mediaanalytics;

public final class MediaEventDispatch {
    public final int kind;

    public MediaEventDispatch(int kind) {
        this.kind = kind;
    }
}
