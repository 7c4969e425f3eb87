// Stand-in for the media player's format: the sample MIME type and initialization data.
package io.bidmachine.media3.common;

import java.util.Collections;
import java.util.List;

public class Format {
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public List<byte[]> initializationData = Collections.emptyList();
}
