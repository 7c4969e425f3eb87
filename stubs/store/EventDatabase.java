// Stand-in for the transport library's event store over an events table.
package store;

import android.database.sqlite.SQLiteDatabase;

import dropreason.DropReason;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventDatabase {
    private final SQLiteDatabase db;
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public EventDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Ids as an SQL list, such as (1, 2). */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder list = new StringBuilder("(");
        for (Iterator<?> it = ids.iterator(); it.hasNext(); ) {
            list.append(it.next()).append(it.hasNext() ? ", " : "");
        }
        return list.append(')').toString();
    }

    /**
     * Counts in memory only; the transport library's SQLiteEventStore keeps drops in a database
     * table.
     */
    public synchronized void recordDropped(long count, DropReason reason, String logSource) {
        droppedCounts.merge(logSource + "/" + reason, count, Long::sum);
    }
}

