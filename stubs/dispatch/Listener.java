// Stand-in for the media player's listener event (dispatch.Listener).
package dispatch;

public interface Listener {
    void invoke(Object listener);
}
