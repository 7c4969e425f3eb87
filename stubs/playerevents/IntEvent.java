// Stand-in for the media player's int-valued listener event.
package playerevents;

public class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
