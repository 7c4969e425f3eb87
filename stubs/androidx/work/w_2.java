// Stand-in for WorkManager's WorkRequest: id, spec and tags.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public class w_2 {
    public final UUID id;
    public final workdata.WorkSpecRecord spec;
    public final Set<String> tags;

    public w_2(UUID id, workdata.WorkSpecRecord spec, Set<String> tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
