// Stand-in for Room's InvalidationTracker: triggers flag writes to observed tables in a log table, and a refresh tells the observers which tables changed.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;

import androidx.lifecycle.a0_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public final m_2 database;
    private final String[] tableNames;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Observer, ObserverWrapper> observerMap = new LinkedHashMap<>();
    public SQLiteStatement cleanupStatement;
    public Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public InvalidationTracker(m_2 database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    public synchronized boolean ensureInitialization() {
        if (cleanupStatement == null) {
            SQLiteDatabase db = database.getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        // Always returns true after opening the database; Room returns false, doing nothing, while
        // the database is not open.
        return true;
    }

    public void addObserver(Observer observer) {
        ensureInitialization();
        SQLiteDatabase db = database.getWritableDatabase();
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            String table = observer.tables[i];
            // Exact, case-sensitive match here; Room matches table names case-insensitively.
            ids[i] = Arrays.asList(tableNames).indexOf(table);
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{ids[i]});
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + op + "` AFTER " + op + " ON `" + table
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + ids[i] + " AND invalidated = 0; END");
            }
        }
        synchronized (observerMap) {
            // Replaces any earlier wrapper for this observer; Room ignores a repeated add of the
            // same observer.
            observerMap.put(observer, new ObserverWrapper(observer, ids));
        }
    }

    public void refreshVersionsAsync() {
        if (pendingRefresh.compareAndSet(false, true)) {
            // Runs on AsyncTask's pool; Room uses the database's query executor.
            executor.execute(new a0_2(this, 1));
        }
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverWrapper {
        private final Observer observer;
        private final int[] tableIds;

        ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }

        public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
            Set<String> tables = new HashSet<>();
            for (int i = 0; i < tableIds.length; i++) {
                if (invalidatedTableIds.contains(tableIds[i])) {
                    tables.add(observer.tables[i]);
                }
            }
            if (!tables.isEmpty()) {
                observer.onInvalidated(tables);
            }
        }
    }
}
