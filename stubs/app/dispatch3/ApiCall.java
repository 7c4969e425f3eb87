// Stand-in for Play Games' auth-gated API call.
package app.dispatch3;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface ApiCall {
    Task execute(GoogleApi api);
}
