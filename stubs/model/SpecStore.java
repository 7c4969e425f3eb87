// Stand-in for WorkManager's WorkSpecDao interface.
package model;

public interface SpecStore {
}
