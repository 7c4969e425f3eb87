// Stand-in for Play Games' API manager: its client, auth state and calls waiting for sign-in.
package gamesauth;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ApiManager {
    public final Context context;
    public final AtomicReference<GamesClient> clientRef = new AtomicReference<>();
    public final AtomicReference<AuthState> state = new AtomicReference<>(AuthState.UNAUTHENTICATED);
    public final List<PendingCall> pendingCalls = new ArrayList<>();

    public ApiManager(Context context) {
        this.context = context;
    }

    public void failAuthentication(TaskCompletionSource<Boolean> source, int requestId, Object resolution, boolean hasResolution, boolean hasOptions) {
        state.set(AuthState.UNAUTHENTICATED);
        source.trySetResult(Boolean.FALSE);
    }
}
