// Stand-in for a renamed androidx.sqlite simple query: SQL text and its bind arguments.
package app.dispatch2;

public final class SqlQuery {
    public final int kind;
    public final String sql;
    public final String[] args;

    public SqlQuery(int kind, String sql, String[] args) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }
}
