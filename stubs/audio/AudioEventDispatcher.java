// Stand-in for the media library's audio event task: kind 1 reports a released track.
package audio;

import audioformat.AudioTrackInfo;

public final class AudioEventDispatcher implements Runnable {
    private final AudioSinkListener listener;
    private final AudioTrackInfo info;

    public AudioEventDispatcher(int kind, AudioSinkListener listener, AudioTrackInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        listener.onAudioTrackReleased(info);
    }
}
