// Stand-in for WorkManager's database: the work specs that are scheduled, their states and progress.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import dao.WorkProgressDaoImpl;
import model.WorkSpecDao;

/**
 * Creates a WorkSpec table with only id and state, far fewer columns than WorkManager's.
 */
public class WorkDatabase extends androidx.room.m_2 {
    public final List<String> workSpecIds = new ArrayList<>();

    @Override
    protected void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, state INTEGER)");
        db.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress TEXT)");
    }

    public model.SpecStoreImpl workSpecDao() {
        return new model.SpecStoreImpl(this);
    }

    public WorkProgressDaoImpl workProgressDao() {
        return new WorkProgressDaoImpl(this);
    }
}
