// Stand-in for WorkManager's Room database.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
    /**
     * Every query returns an empty one-column cursor.
     */
    public android.database.Cursor query(androidx.room.RoomSQLiteQuery query, android.os.CancellationSignal signal) {
        return new android.database.MatrixCursor(new String[] {"value"});
    }
}
