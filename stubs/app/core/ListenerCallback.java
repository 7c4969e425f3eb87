// Stand-in for the media player library's listener-set event.
package app.core;

public interface ListenerCallback {
    void invoke(Object listener);
}

