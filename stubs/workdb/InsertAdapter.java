// Stand-in for WorkManager's insert adapter.
package workdb;

public class InsertAdapter {
    public InsertAdapter(androidx.work.impl.WorkDatabase_Impl database, int kind) {
    }

    public void insert(PreferenceEntry entry) {
    }
}
