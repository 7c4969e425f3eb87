// Stand-in for WorkManager's Preference row.
package workdb;

public class PreferenceEntry {
}
