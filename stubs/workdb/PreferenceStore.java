// Stand-in for WorkManager's Preference DAO.
package workdb;

public interface PreferenceStore {
}
