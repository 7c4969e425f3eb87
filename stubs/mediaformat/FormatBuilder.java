// Stand-in for the media library's Format.Builder.
package mediaformat;

public class FormatBuilder {
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
