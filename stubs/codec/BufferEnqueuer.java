// Stand-in for the media player library's codec buffer enqueuer.
package codec;

public interface BufferEnqueuer {
}
