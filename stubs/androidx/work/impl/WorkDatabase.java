// Stand-in for WorkManager's database: the work specs that are scheduled.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class WorkDatabase {
    public final List<String> workSpecIds = new ArrayList<>();
}
