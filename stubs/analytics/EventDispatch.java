// Stand-in for the media player's analytics listener event (renamed media3 copy).
package analytics;

public final class EventDispatch {
    public final int kind;

    public EventDispatch(int kind) {
        this.kind = kind;
    }
}
