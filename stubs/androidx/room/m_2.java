// Stand-in for Room's database base: an in-memory SQLite database, opened on first use.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public class m_2 {
    private SQLiteDatabase db;

    public synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            onCreate(db);
        }
        return db;
    }

    protected void onCreate(SQLiteDatabase db) {
    }

    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getDb().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDb().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDb().endTransaction();
    }
}
