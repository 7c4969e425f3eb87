/*
 * Covers three more roles of MultiRoleHolder: an atomic file writer that honours a .bak file, a
 * view model provider, and a work request builder. The write helper opens a stream, writes text,
 * then either commits with finishWrite or discards with abortWrite, and returns what the target
 * file holds afterwards. The builder test edits the WorkSpecRecord held in the secondary field
 * between builds to reach each rejection rule.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.v0_2;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolderStorageRolesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class CounterModel extends v0_2 {
    }

    public static class OtherModel extends v0_2 {
    }

    /**
     * Reads the primary field as the target File, so the result shows what a reader sees after the
     * commit or abort, not what was written to the stream.
     */
    String write(MultiRoleHolder file, String text, boolean commit) throws Exception {
        FileOutputStream out = file.openOutputStream();
        out.write(text.getBytes());
        if (commit) {
            file.finishWrite(out);
        } else {
            file.abortWrite(out);
        }
        return new String(Files.readAllBytes(((File) file.primary).toPath()));
    }

    @Test
    public void atomicWriteCommitsOnFinishKeepsOldOnAbortAndRestoresBackup() throws Exception {
        File target = folder.newFile("state");
        MultiRoleHolder file = new MultiRoleHolder(target);
        assertEquals("one", write(file, "one", true));
        // Aborting the second write leaves the first committed text, one, in the file.
        assertEquals("one", write(file, "two", false));
        // A leftover .bak file beside the target is treated as the last good state: opening a new
        // stream restores it over the target, and closing that stream without finishWrite keeps
        // the restored text.
        Files.write(new File(target.getPath() + ".bak").toPath(), "backup".getBytes());
        file.openOutputStream().close();
        assertEquals("backup", new String(Files.readAllBytes(target.toPath())));
    }

    @Test
    public void viewModelIsReusedByClassAndReplacedWithClearOnMismatch() {
        MultiRoleHolder provider = new MultiRoleHolder(new b1_2(), new SavedStateViewModelFactory());
        v0_2 first = provider.createViewModel(CounterModel.class);
        assertSame(first, provider.createViewModel(CounterModel.class));
        // Building the default key by hand lets the next call ask for a different class under the
        // key CounterModel already holds.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CounterModel.class.getCanonicalName();
        assertTrue(provider.getOrCreateViewModel(OtherModel.class, key) instanceof OtherModel);
        // The displaced model's cleared flag must be set, so the provider clears the stored
        // instance when its class does not match the one asked for.
        assertTrue(first.cleared);
    }

    @Test
    public void workRequestsGetNewIdsAndExpeditedOnesRefuseChargingOrDelay() {
        MultiRoleHolder builder = new MultiRoleHolder(CounterModel.class);
        androidx.work.w_2 first = builder.buildWorkRequest();
        assertEquals(CounterModel.class.getName(), first.tags.iterator().next());
        // Each build gets a fresh id, so one builder can produce several distinct requests.
        assertNotEquals(first.id, builder.buildWorkRequest().id);
        workdata.WorkSpecRecord spec = (workdata.WorkSpecRecord) builder.secondary;
        spec.expedited = true;
        // An expedited request with a nonzero initial delay is rejected with
        // IllegalArgumentException.
        spec.initialDelay = 5;
        assertThrows(IllegalArgumentException.class, builder::buildWorkRequest);
        // Resetting the delay isolates the second rule: the constraint set on the next line alone
        // must also make the build throw.
        spec.initialDelay = 0;
        spec.constraints.b = true;
        assertThrows(IllegalArgumentException.class, builder::buildWorkRequest);
    }
}
