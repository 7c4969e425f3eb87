// Stand-in for WorkManager's WorkConstraintsTracker: whether a spec's constraints hold.
package constraints;

import java.util.Set;

import model.WorkSpecRecord;

public final class ConstraintsTracker {
    public final Set<String> unmet;

    public ConstraintsTracker(Set<String> trackers) {
        this.unmet = trackers;
    }

    public boolean areConstraintsMet(WorkSpecRecord spec) {
        return !unmet.contains(spec.id);
    }
}
