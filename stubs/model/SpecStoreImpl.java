// Stand-in for WorkManager's generated WorkSpecDao: the work-spec DAO under its implementation name.
package model;

import androidx.work.impl.WorkDatabase;

public final class SpecStoreImpl extends WorkSpecDao implements SpecStore {
    public SpecStoreImpl(WorkDatabase database) {
        super(database);
    }
}
