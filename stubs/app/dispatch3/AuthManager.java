// Stand-in for Play Games' auth-gated API manager: its state, its API and the requests waiting for sign-in.
package app.dispatch3;

import com.google.android.gms.common.api.GoogleApi;

import gamesauth.AuthState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthManager {
    public final AtomicReference<AuthState> state = new AtomicReference<>(AuthState.UNAUTHENTICATED);
    public final AtomicReference<GoogleApi> api = new AtomicReference<>();
    public final List<AuthRequest> pendingRequests = new ArrayList<>();
}
