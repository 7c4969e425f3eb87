package ads.dispatch;

import app.playable.MainThread;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** The dispatchers loads report on; main runs on the main looper. */
public class DispatcherProvider {
    public final Lazy<CoroutineDispatcher> main = LazyKt.lazy(() -> ExecutorsKt.from(MainThread::postToMainThread));
}
