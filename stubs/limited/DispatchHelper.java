// Stand-in for kotlinx.coroutines' safe dispatch helpers (internal there): asks and hands work to the underlying dispatcher.
package limited;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchHelper {
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, LimitedDispatcher limited) {
        return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, LimitedDispatcher limited, Runnable worker) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
    }
}
