/*
 * Checks ProcessInfoHelper against a process list set on the shadow ActivityManager.
 * getAppProcesses keeps the processes with the app's own uid. getCurrentProcess picks the entry
 * with this process's pid and reports its name, importance and whether it is the default process.
 * A process with a null name makes the list null. When no entry has this pid, the details are
 * built with this pid, importance 0 and defaultProcess false.
 */
package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import processdetails.ProcessDetailsImpl;

@RunWith(RobolectricTestRunner.class)
public class ProcessListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both tests share the companion's instance, and setProcesses replaces the whole list before
     * each check.
     */
    private final ProcessInfoHelper helper = ProcessInfoHelper.Companion.getInstance();

    private void setProcesses(ActivityManager.RunningAppProcessInfo... processes) {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(new ArrayList<>(Arrays.asList(processes)));
    }

    private ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        // 100 is IMPORTANCE_FOREGROUND, and it is checked later to show that the match's
        // importance is copied.
        info.importance = 100;
        return info;
    }

    @Test
    public void findsTheCurrentProcessAmongTheAppsOwn() {
        int uid = app.getApplicationInfo().uid;
        // Two of the three processes share the app's uid, so the list has 2 entries. The first one
        // matches the app's process name, which makes it the default process.
        setProcesses(process(app.getApplicationInfo().processName, Process.myPid(), uid),
                process("other", Process.myPid() + 1, uid + 1), process("app:remote", Process.myPid() + 2, uid));
        assertEquals(2, helper.getAppProcesses(app).size());
        ProcessDetailsImpl current = (ProcessDetailsImpl) helper.getCurrentProcess(app);
        assertEquals(app.getApplicationInfo().processName, current.processName);
        assertEquals(100, current.importance);
        assertTrue(current.defaultProcess);
    }

    @Test
    public void aNamelessProcessVoidsTheListAndNoMatchIsBuiltLocally() {
        int uid = app.getApplicationInfo().uid;
        // One null name among the same-uid processes makes the whole list null.
        setProcesses(process("app", 1, uid), process(null, 2, uid));
        assertNull(helper.getAppProcesses(app));
        // Only pid myPid()+1 exists, so nothing matches. The result still carries myPid(), with
        // importance 0 and defaultProcess false.
        setProcesses(process("app", Process.myPid() + 1, uid));
        ProcessDetailsImpl current = (ProcessDetailsImpl) helper.getCurrentProcess(app);
        List<Object> got = Arrays.asList(current.pid, current.importance, current.defaultProcess);
        assertEquals(Arrays.asList(Process.myPid(), 0, false), got);
    }
}
