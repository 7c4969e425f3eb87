// Stand-in for a Play services API task: a call that runs against a GoogleApi.
package gmsutil;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface ApiTask {
    Task call(GoogleApi api);
}
