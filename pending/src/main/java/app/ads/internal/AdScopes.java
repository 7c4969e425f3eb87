package app.ads.internal;

import app.support.PrefsProvider;
import coroutine.Contexts;
import coroutine.Scopes;
import scope.CoroutineScope;

public abstract class AdScopes {

    /**
     * Created once at class load and shared by every user.
     */
    public static final CoroutineScope scope = Scopes.scopeOf(PrefsProvider.plus(Scopes.main(), Contexts.dispatcher));
}
