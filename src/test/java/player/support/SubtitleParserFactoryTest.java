/*
 * Checks that DefaultSubtitleProvider with argument 0 supports nine subtitle MIME types, each with
 * a parser whose cueReplacementBehavior equals the format's support level, and rejects text/plain
 * and a null type.
 */
package player.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.SwitchableHolder;
import io.bidmachine.media3.common.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import subtitles.SubtitleParser;

@RunWith(RobolectricTestRunner.class)
public class SubtitleParserFactoryTest {
    /**
     * Only sampleMimeType is set, so support and parser choice here depend on the MIME type alone.
     */
    static Format format(String mimeType) {
        Format format = new Format();
        format.sampleMimeType = mimeType;
        return format;
    }

    @Test
    public void eachSupportedTypeGetsAParserThatReplacesCuesAsItsLevelSays() {
        DefaultSubtitleProvider factory = new DefaultSubtitleProvider(0);
        String[] types = {"text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip", "application/x-quicktime-tx3g",
                "application/pgs", "application/vobsub", "application/dvbsubs", "application/ttml+xml"};
        for (String type : types) {
            Format format = format(type);
            SubtitleParser parser = factory.createDecoder(format);
            assertTrue(type, factory.supportsFormat(format));
            // Support level and cue replacement behaviour must be the same number for every listed
            // type, so changing one means changing the other.
            assertEquals(type, factory.getSupportLevel(format), parser.cueReplacementBehavior());
        }
        // The text/vtt decoder is expected to be a SwitchableHolder.
        assertTrue(factory.createDecoder(format("text/vtt")) instanceof SwitchableHolder);
        // An unknown type and a null type both give no support, level 0 and a null decoder rather
        // than an exception.
        for (String type : new String[]{"text/plain", null}) {
            assertFalse(factory.supportsFormat(format(type)));
            assertEquals(0, factory.getSupportLevel(format(type)));
            assertNull(factory.createDecoder(format(type)));
        }
    }
}
