package session;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The coroutine scope an ad form runs its commands in. */
public class Session {
    /** This process's session id, sent with crash reports. */
    public static final String uuid = java.util.UUID.randomUUID().toString();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    public final Contexts contexts = new Contexts();

    public CoroutineScope scope() {
        return scope;
    }

    public static class Contexts {
        public CoroutineContext coroutineContext() {
            return Dispatchers.getDefault();
        }
    }
}
