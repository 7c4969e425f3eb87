/*
 * Checks that the ConfigFlags built by u5_2 compare by value and hash as a bit mask of the flags
 * that are set.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.ads.u5_2;
import org.junit.Test;

public class AudioOffloadFlagsValueTest {
    @Test
    public void flagsCompareByValueAndHashByBit() {
        u5_2 builder = new u5_2(0);
        builder.a = true;
        builder.c = true;
        ConfigFlags flags = builder.a();
        assertEquals(flags, builder.a());
        // With a and c set the expected hash is 5, while DEFAULT, with nothing set, hashes to 0
        // and is not equal to these flags.
        assertEquals(5, flags.hashCode());
        assertNotEquals(ConfigFlags.DEFAULT, flags);
        assertEquals(0, ConfigFlags.DEFAULT.hashCode());
    }
}
