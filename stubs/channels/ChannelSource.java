// Stand-in for the media player's file-channel source (renamed media3 copy).
package channels;

public interface ChannelSource {
    java.nio.channels.FileChannel openChannel() throws java.io.IOException;
}
