/*
 * Tests y_2 used as a content index, where names get integer ids, entries can be dropped, and the
 * index is written to one IndexStorage file and loaded from another. index builds a y_2 with empty
 * maps and sparse arrays plus its storage files. Passing previous makes the new index read from
 * that earlier file. The first test writes with one index and reads with a second, so its order of
 * calls must be kept.
 */
package com.google.android.gms.internal.consent_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import cache.IndexStorage;
import java.io.File;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachedContentIndexTest {
    static y_2 index(File file, File previous) {
        y_2 index = new y_2();
        index.a_4 = new HashMap<>();
        index.b = new SparseArray<String>();
        index.c = new SparseBooleanArray();
        index.d = new SparseBooleanArray();
        index.e = new IndexStorage(file);
        index.f = previous == null ? null : new IndexStorage(previous);
        return index;
    }

    @Test
    public void indexGivesIdsRemovesEmptyContentAndStores() throws Exception {
        File old = File.createTempFile("index", ".old");
        File current = new File(old.getPath() + ".new");
        y_2 first = index(old, null);
        // Ids are expected from 0 in the order names are first asked for, and asking again returns
        // the same entry.
        assertEquals(0, first.k("a").id);
        assertEquals(1, first.k("b").id);
        assertSame(first.k("a"), first.j("a"));
        first.k("b").spans.add("span");
        // b now holds a span and is expected to survive p, while the empty a is removed; c then
        // gets 2, not the freed 0.
        first.p("b");
        first.p("a");
        assertNull(first.j("a"));
        assertEquals(2, first.k("c").id);
        first.r();

        // a second index moves the stored entries from the previous storage to its own
        y_2 second = index(current, old);
        // Loading is expected to delete the old file and keep the current one, with b and c
        // holding ids 1 and 2.
        second.m(7);
        assertFalse(old.exists());
        assertTrue(current.exists());
        assertEquals(1, second.j("b").id);
        assertEquals(2, second.j("c").id);
        assertNull(second.j("a"));
        // Here p is expected to remove b; d still gets 3, and after r, id 1 is no longer a key of
        // the sparse array in b.
        second.p("b");
        assertEquals(3, second.k("d").id);
        second.r();
        assertTrue(((SparseArray<?>) second.b).indexOfKey(1) < 0);
        current.delete();
    }

    @Test
    public void overflowingIdsTakeTheLowestFreeOne() {
        y_2 index = index(new File("unused"), null);
        ((SparseArray<String>) index.b).put(0, "x");
        ((SparseArray<String>) index.b).put(Integer.MAX_VALUE, "y");
        // Ids 0 and Integer.MAX_VALUE are taken, so nothing is free above the highest; the new
        // name is expected to get 1, the lowest free id.
        assertEquals(1, index.k("z").id);
    }
}
