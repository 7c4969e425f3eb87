// Stand-in for WorkManager's progress insert adapter: writes or replaces the row.
package model;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressInsertAdapter {
    private final WorkDatabase database;

    public WorkProgressInsertAdapter(WorkDatabase database) {
        this.database = database;
    }

    public void insert(WorkProgressRecord record) {
        ContentValues values = new ContentValues();
        values.put("work_spec_id", record.workSpecId);
        // WorkManager binds the progress Data as serialized bytes; this stub writes its string
        // form instead.
        values.put("progress", String.valueOf(record.progress));
        database.getDb().insertWithOnConflict("WorkProgress", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
