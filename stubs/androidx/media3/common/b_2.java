// Stand-in for the media library's Format: r is its subsample offset, a() a builder copy.
package androidx.media3.common;

import mediaformat.FormatBuilder;

public class b_2 {
    public final String sampleMimeType;
    public final long r;

    public b_2(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.r = builder.subsampleOffsetUs;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = r;
        return builder;
    }
}
