/*
 * Tests y_2.c merging Records into a map keyed first by key and then by RecordKind.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import records.Record;
import records.RecordKind;

public class RecordMergeTest {
    @Test
    public void recordsMergeByKeyAndKindAndBlankOnesAreSkipped() {
        y_2 merger = new y_2();
        merger.d = new HashMap<>();
        merger.c(new Record("a", RecordKind.PRIMARY, "label", Arrays.asList(1)));
        // Same key and kind as the first record: the label stays as it was because this one is
        // null, and the entries are appended, giving [1, 2].
        merger.c(new Record("a", RecordKind.PRIMARY, null, Arrays.asList(2)));
        merger.c(new Record("a", RecordKind.SECONDARY, "other", Collections.emptyList()));
        // A label of one space and no entries: key b is expected not to appear.
        merger.c(new Record("b", RecordKind.PRIMARY, " ", Collections.emptyList()));
        Map<String, Map<RecordKind, Record>> byKey = (Map) merger.d;
        Record merged = byKey.get("a").get(RecordKind.PRIMARY);
        assertEquals("label", merged.label);
        assertEquals(Arrays.asList(1, 2), merged.entries);
        assertEquals("other", byKey.get("a").get(RecordKind.SECONDARY).label);
        assertFalse(byKey.containsKey("b"));
    }
}
