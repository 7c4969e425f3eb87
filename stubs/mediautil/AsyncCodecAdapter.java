// Stand-in for the media player library's asynchronous codec adapter.
package mediautil;

public class AsyncCodecAdapter {
    public final android.media.MediaCodec codec;
    public final codec.BufferEnqueuer enqueuer;
    public int flags = -1;

    public AsyncCodecAdapter(android.media.MediaCodec codec, android.os.HandlerThread thread, codec.BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.enqueuer = enqueuer;
    }

    /**
     * Only stores flags; media3 configures and starts the codec here.
     */
    public static void initialize(AsyncCodecAdapter adapter, android.media.MediaFormat format, android.view.Surface surface,
            android.media.MediaCrypto crypto, int flags) {
        adapter.flags = flags;
    }

    public void release() {
        codec.release();
    }
}
