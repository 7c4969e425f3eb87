// Stand-in for the media player's track output.
package extraction;

import mediautil.SampleData;

public interface TrackOutput {
    default void format(androidx.media3.common.b_2 format) {
    }

    default void sampleData(SampleData data, int length, int flags) {
    }

    default void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
