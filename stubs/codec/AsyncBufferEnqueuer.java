// Stand-in for the media player library's threaded codec buffer enqueuer.
package codec;

public class AsyncBufferEnqueuer implements BufferEnqueuer {
    public AsyncBufferEnqueuer(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
