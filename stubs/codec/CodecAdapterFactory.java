// Stand-in for the media player library's codec adapter factory.
package codec;

public interface CodecAdapterFactory {
    mediautil.AsyncCodecAdapter createAdapter(CodecConfig config) throws java.io.IOException;
}
