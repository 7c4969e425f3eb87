// Stand-in for the media player library's codec adapter configuration.
package codec;

public class CodecConfig {
    public final codecs.CodecDescriptor codecInfo;
    public final android.media.MediaFormat mediaFormat;
    public final io.bidmachine.media3.common.Format format;
    public final android.view.Surface surface;
    public final android.media.MediaCrypto crypto;

    public CodecConfig(codecs.CodecDescriptor codecInfo, android.media.MediaFormat mediaFormat, io.bidmachine.media3.common.Format format,
            android.view.Surface surface, android.media.MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
