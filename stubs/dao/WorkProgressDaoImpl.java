// Stand-in for WorkManager's progress DAO: its database and insert adapter.
package dao;

import androidx.work.impl.WorkDatabase;

import model.WorkProgressInsertAdapter;

public final class WorkProgressDaoImpl {
    public final Object database;
    public final Object insertAdapter;

    public WorkProgressDaoImpl(WorkDatabase database) {
        this.database = database;
        this.insertAdapter = new WorkProgressInsertAdapter(database);
    }
}
