// Stand-in for the media player library's codec adapter configuration.
package codec;

public class CodecConfig {
    public final CodecDescriptor codecInfo;
    public final android.media.MediaFormat mediaFormat;
    public final io.bidmachine.media3.common.b_2 format;
    public final android.view.Surface surface;
    public final android.media.MediaCrypto crypto;

    public CodecConfig(CodecDescriptor codecInfo, android.media.MediaFormat mediaFormat, io.bidmachine.media3.common.b_2 format,
            android.view.Surface surface, android.media.MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
