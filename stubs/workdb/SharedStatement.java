// Stand-in for WorkManager's shared statement.
package workdb;

public class SharedStatement {
    public SharedStatement(androidx.work.impl.WorkDatabase_Impl database, int kind) {
    }
}
