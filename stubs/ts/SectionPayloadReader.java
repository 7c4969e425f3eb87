// Stand-in for the media player library's TS section payload reader.
package ts;

public interface SectionPayloadReader {
    void init(mediautil.TimestampAdjuster adjuster, extract.ExtractorOutput output, com.google.android.gms.internal.ads.p9_2 idGenerator);

    void consume(mediautil.ParsableBytes data);
}
