// Stand-in for Room RoomSQLiteQuery.
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    public final Object[] args;

    private RoomSQLiteQuery(int count, String sql) {
        this.sql = sql;
        args = new Object[count];
    }

    public static RoomSQLiteQuery b(int count, String sql) {
        return new RoomSQLiteQuery(count, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    /**
     * Empty here; Room returns queries to its pool.
     */
    public void release() {
    }
}
