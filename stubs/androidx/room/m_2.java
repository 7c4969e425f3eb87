// Stand-in for Room's database base: an in-memory SQLite database, opened on first use.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.dispatch2.SqlQuery;

public class m_2 {
    private SQLiteDatabase db;
    private final Lock closeLock = new ReentrantLock();

    public synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            onCreate(db);
        }
        return db;
    }

    protected void onCreate(SQLiteDatabase db) {
    }

    /**
     * Empty here; Room throws if called from a suspending transaction's coroutine context.
     */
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

    public Lock getCloseLock() {
        return closeLock;
    }

    public boolean inTransaction() {
        return getDb().inTransaction();
    }

    // The database is its own open helper here.
    public m_2 getOpenHelper() {
        return this;
    }

    public SQLiteDatabase getWritableDatabase() {
        return getDb();
    }

    public Cursor query(SqlQuery query) {
        return getDb().rawQuery(query.sql, query.args);
    }
}
