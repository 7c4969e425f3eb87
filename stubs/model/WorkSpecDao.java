// Stand-in for WorkManager's work-spec DAO: reads a spec's state.
package model;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public class WorkSpecDao {
    private final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    public WorkSpecRecord getWorkSpec(String id) {
        // Reads only state; WorkManager's DAO loads the whole row.
        try (Cursor cursor = database.getDb().rawQuery("SELECT state FROM WorkSpec WHERE id=?", new String[] {id})) {
            return cursor.moveToFirst() ? new WorkSpecRecord(id, cursor.getInt(0)) : null;
        }
    }
}
