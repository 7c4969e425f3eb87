// Stand-in for WorkManager's WorkTag DAO.
package workdb;

public interface TagStore {
}
