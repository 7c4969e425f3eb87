// Stand-in for the media player's audio renderer (renamed media3 copy): dispatches its events.
package app.media;

public class AudioRenderer {
    public app.dispatch2.DispatchHolder eventDispatcher;
}
