// Stand-in for the media library's section payload reader.
package mediareader;

import com.google.android.gms.internal.ads.p9_2;
import extract.ExtractorOutput;
import mediautil.SampleData;
import mediautil.TimestampAdjuster;

public interface SectionReader {
    void init(TimestampAdjuster adjuster, ExtractorOutput output, p9_2 idGenerator);

    void writeSample(SampleData data);
}
