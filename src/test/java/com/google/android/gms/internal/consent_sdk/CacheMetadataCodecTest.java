/*
 * Tests that a ContentMetadata map written with y_2.b reads back equal through y_2.a, and that a
 * stream with a negative value size reads back as null.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import cache.ContentMetadata;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheMetadataCodecTest {
    @Test
    public void metadataRoundTripsThroughTheStreamEvenPastOneChunk() throws Exception {
        Map<String, byte[]> values = new HashMap<>();
        values.put("length", new byte[]{1, 2, 3});
        // The value is 3 bytes longer than 10485760 and its last byte is nonzero, so a read that
        // stopped at that length or lost the tail would fail the array comparison.
        byte[] large = new byte[10485760 + 3];
        large[large.length - 1] = 9;
        values.put("large", large);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        y_2.b(new ContentMetadata(values), new DataOutputStream(bytes));
        ContentMetadata read = y_2.a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertArrayEquals(new byte[]{1, 2, 3}, read.data.get("length"));
        assertArrayEquals(large, read.data.get("large"));
    }

    @Test
    public void negativeValueSizeGivesNoMetadata() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Hand-written stream: entry count 1, then the key, then -1 as the value size.
        out.writeInt(1);
        out.writeUTF("key");
        out.writeInt(-1);
        assertNull(y_2.a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
    }
}
