/*
 * Robolectric tests for saving work progress through TaskRunnable with a ProgressUpdateWorker over
 * WorkDatabase_Impl. save runs the task and returns the future it was given, and progress reads
 * back what was written to WorkProgress. Progress is expected only for a WorkSpec whose state
 * column is 2. A state-1 row gets no progress but still completes the future with null, and an
 * unknown id fails the future with IllegalStateException.
 */
package app.work.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.work.i_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.common.util.concurrent.SettableFuture;
import progress.ProgressUpdateWorker;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkProgressSaveTest {
    private final WorkDatabase_Impl database = new WorkDatabase_Impl();

    private SettableFuture<Object> save(UUID id) {
        SettableFuture<Object> future = SettableFuture.create();
        i_2 data = new i_2();
        data.values.put("p", 50);
        new TaskRunnable(new ProgressUpdateWorker(database), id, data, future, 1).run();
        return future;
    }

    private String progress(UUID id) {
        try (Cursor cursor = database.getDb().rawQuery("select progress from WorkProgress where work_spec_id=?", new String[] {id.toString()})) {
            // Returns null when no WorkProgress row exists for the id.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void progressIsStoredOnlyForRunningWork() throws Exception {
        UUID running = UUID.randomUUID();
        UUID enqueued = UUID.randomUUID();
        // Rows hold only an id and a state; 2 is used for the running spec and 1 for the enqueued
        // one.
        database.getDb().execSQL("insert into WorkSpec values (?, 2)", new Object[] {running.toString()});
        database.getDb().execSQL("insert into WorkSpec values (?, 1)", new Object[] {enqueued.toString()});
        assertNull(save(running).get());
        assertEquals("Data {p=50}", progress(running));
        assertNull(save(enqueued).get());
        assertNull(progress(enqueued));
    }

    @Test
    public void missingWorkSpecFailsTheFuture() throws Exception {
        try {
            save(UUID.randomUUID()).get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
            return;
        }
        // Reached only if get() returned normally, which this test treats as a failure.
        throw new AssertionError("expected failure");
    }
}
