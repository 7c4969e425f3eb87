/*
 * Checks MultiRoleHolder in two roles: a per-name cache filled by storeFlagsToCache, and the
 * locator and reader of a flag snapshot file. The cache test reaches into the holder's tertiary
 * field as a map from flag name to an atomic reference of an entry array. The snapshot test
 * compares the status value from getFlagSnapshot before and after a file appears under the app's
 * files directory.
 */
package ads.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.me;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.v1_2;
import flagstore.SnapshotResult;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagSnapshotsTest {
    @Test
    public void flagBytesAreMergedPerSourceKeptSortedAndUpdatedInPlace() {
        MultiRoleHolder cache = new MultiRoleHolder(13);
        cache.storeFlagsToCache(new v1_2(new byte[]{1}, 1), Set.of("f"), "c");
        cache.storeFlagsToCache(new v1_2(new byte[]{2}, 1), Set.of("f"), "a");
        cache.storeFlagsToCache(new v1_2(new byte[]{3}, 1), Set.of("f"), "b");
        // Writing source a a second time replaces its entry instead of adding one, so three
        // entries remain, ordered a, b, c whatever the insert order, and a now holds byte 4.
        cache.storeFlagsToCache(new v1_2(new byte[]{4}, 1), Set.of("f"), "a");
        // Raw casts into the tertiary field; a change to that field's shape fails here with
        // ClassCastException.
        me[] entries = (me[]) ((AtomicReference) ((Map) cache.tertiary).get("f")).get();
        assertEquals("[a, b, c]", Arrays.toString(Arrays.stream(entries).map(e -> e.a).toArray()));
        assertArrayEquals(new byte[]{4}, entries[0].bytes);
    }

    @Test
    public void snapshotFileIsDirectoryNameDotPbAndReadsFallBackToLocalThenDefaults() throws Exception {
        // The path joins phenotype, the number 3 given with the bytes, and the name plus .pb.
        assertEquals("phenotype/3/flags.pb", new MultiRoleHolder(new v1_2(new byte[0], 3), "flags").getSnapshotFile().getPath());
        tc_2 source = new tc_2(RuntimeEnvironment.getApplication());
        // Status values expected in turn: 11 with no local file, 14 once phenotype/pkg.pb holds
        // data, 17 when the source is built on null.
        assertEquals(11, new MultiRoleHolder(source, "pkg").getFlagSnapshot().status.c);
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "phenotype/pkg.pb");
        // mkdirs is needed because the phenotype folder does not exist yet in the files directory.
        local.getParentFile().mkdirs();
        Files.write(local.toPath(), new byte[]{7});
        SnapshotResult read = new MultiRoleHolder(source, "pkg").getFlagSnapshot();
        assertArrayEquals(new byte[]{7}, read.data.data);
        assertEquals(14, read.status.c);
        assertEquals(17, new MultiRoleHolder(new tc_2(null), "pkg").getFlagSnapshot().status.c);
    }
}
