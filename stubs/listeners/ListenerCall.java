// Stand-in for the media player library's listener-set event.
package listeners;

public interface ListenerCall {
    void invoke(Object listener);
}

