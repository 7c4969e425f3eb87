import os
B='/work/h4a/stubs/'
F={}
def J(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.java']='// Stand-in for %s.\npackage %s;\n\n%s' % (what, pkg, body)
def K(path, what, body):
    pkg='.'.join(path.split('/')[:-1])
    F[path+'.kt']='// Stand-in for %s.\npackage %s\n\n%s' % (what, pkg, body)
ML='the media player library'
# app.core
J('app/core/Platform', ML+"'s SDK level", 'public final class Platform {\n    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;\n}\n')
J('app/core/Diagnostics', ML+"'s checks and log", '''public final class Diagnostics {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
''')
J('app/core/EventExecutor', ML+"'s handler-backed event executor", '''public class EventExecutor {
    private final android.os.Handler handler;

    public EventExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
''')
J('app/core/AtomicOutputStream', ML+"'s atomic-file output stream", '''public class AtomicOutputStream extends java.io.FileOutputStream {
    public AtomicOutputStream(java.io.File file) throws java.io.FileNotFoundException {
        super(file);
    }
}
''')
# ads bridge
J('adevents/AdListener', "the ad SDK's ad-session listener", '''import model.ClickInfo;
import model.CreativeError;
import model.StateValue;
import util.ClickData;
import util.ErrorInfo;
import viewability.ViewabilityEvent;

public interface AdListener {
    void onAdLoaded(Object session);
    void onAdLoadFailed(Object session, ErrorInfo error);
    void onAdShowFailed(Object session, ErrorInfo error);
    void onAdClicked(Object session, ClickData click, ClickInfo clickInfo);
    void onAdClosed(Object session);
    void onAdExpired(Object session);
    void onAdBroken(Object session, CreativeError error);
    void onViewabilityEvent(Object session, ViewabilityEvent event, ErrorInfo error);
    void onAdShown(Object session);
    void onAdImpression(Object session);
    void onAdStarted(Object session);
    void onStateValue(Object session, StateValue value);
}
''')
J('ads/AdSession', "the ad SDK's ad session", '''public class AdSession {
    public Controller controller = new Controller();

    public static class Controller {
        public State state = new State();
    }

    public static class State {
        public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    }
}
''')
J('bridge/AdListenerBridge', "the ad SDK's listener bridge", 'public interface AdListenerBridge {\n}\n')
J('mediation/AdCallbackAdapter', "the ad SDK's callback adapter", '''public class AdCallbackAdapter implements bridge.AdListenerBridge {
    public Object callback;

    public AdCallbackAdapter(Object callback) {
        this.callback = callback;
    }

    public void onExpired() {
        ((io.bidmachine.AdProcessCallback) callback).processExpired();
    }
}
''')
J('io/bidmachine/x0_2', "BidMachine's ad listener bridge; a is the same callback as AdCallbackAdapter.callback", '''public class x0_2 extends mediation.AdCallbackAdapter {
    public Object a;

    public x0_2(Object callback) {
        super(callback);
        a = callback;
    }
}
''')
J('io/bidmachine/AdProcessCallback', "BidMachine's ad process callback", '''public interface AdProcessCallback {
    void processLoadSuccess();
    void processLoadFail(errors.AdError error);
    void processShowFail(errors.AdError error);
    void processClicked(util.ClickData click, model.ClickInfo clickInfo);
    void processFinished();
    void processClosed();
    void processExpired();
    void onBrokenCreativeEvent(Object event);
    void onNetworkViewabilityEvent(viewability.ViewabilityEvent event, errors.AdError error);
}
''')
J('io/bidmachine/UserAgentManager', "BidMachine's user agent manager", '''public final class UserAgentManager {
    public static String getUserAgent(android.content.Context context) {
        return "Mozilla/5.0 (Linux; Android " + android.os.Build.VERSION.RELEASE + "; " + android.os.Build.MODEL + ")";
    }
}
''')
J('io/bidmachine/z1_2', "BidMachine's utilities", '''public final class z1_2 {
    public static void E(android.content.Context context, model.StateValue value) {
    }
}
''')
J('conversions/AdErrors', "the ad SDK's error conversions", '''public final class AdErrors {
    public static errors.AdError toAdError(util.ErrorInfo error, errors.AdError reason) {
        return new errors.AdError(reason.code, error.getMessage());
    }

    public static java.util.Map<String, Object> toEventMap(model.CreativeError error) {
        return java.util.Collections.singletonMap("message", (Object) error.getMessage());
    }
}
''')
J('errors/AdError', "the ad SDK's error", '''public class AdError {
    public static final AdError LOAD_FAILED = new AdError(102, "load failed");
    public static final AdError SHOW_FAILED = new AdError(103, "show failed");
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
''')
J('viewability/ViewabilityEvent', "the ad SDK's viewability event", 'public class ViewabilityEvent {\n}\n')
J('contexts/ContextResolver', "the ad SDK's context resolver", '''public final class ContextResolver {
    public static android.content.Context resolve(android.content.Context context, Object hint) {
        return context;
    }
}
''')
# gms
J('com/google/android/gms/common/api/Api', 'Google Play services Api', 'public final class Api<O> {\n    public interface AnyClient {\n    }\n}\n')
J('com/google/android/gms/common/api/GoogleApi', 'Google Play services GoogleApi', '''import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public abstract class GoogleApi<O> {
    public abstract <A extends Api.AnyClient, R> Task<R> doWrite(TaskApiCall<A, R> call);
}
''')
J('com/google/android/gms/common/api/internal/RemoteCall', 'Google Play services RemoteCall', '''public interface RemoteCall<A, B> {
    void accept(A client, B completion) throws android.os.RemoteException;
}
''')
J('com/google/android/gms/common/api/internal/TaskApiCall', 'Google Play services TaskApiCall', '''import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskApiCall<A extends Api.AnyClient, R> {
    public static <A extends Api.AnyClient, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public static class Builder<A extends Api.AnyClient, R> {
        public Builder<A, R> run(RemoteCall<A, TaskCompletionSource<R>> call) {
            return this;
        }

        public Builder<A, R> setMethodKey(int key) {
            return this;
        }

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>();
        }
    }
}
''')
J('com/google/android/gms/games/snapshot/Snapshot', 'Google Play Games Snapshot', 'public interface Snapshot {\n}\n')
J('com/google/android/gms/games/snapshot/SnapshotMetadataChange', 'Google Play Games SnapshotMetadataChange', 'public abstract class SnapshotMetadataChange {\n}\n')
J('gamesapi/SnapshotCommit', 'Google Play Games snapshot commit call', '''import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SnapshotCommit implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public SnapshotCommit(int kind, com.google.android.gms.games.snapshot.Snapshot snapshot,
            com.google.android.gms.games.snapshot.SnapshotMetadataChange change) {
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Object> completion) {
    }
}
''')
J('com/google/android/gms/tasks/OnSuccessListener', 'Google Play services OnSuccessListener', 'public interface OnSuccessListener<T> {\n    void onSuccess(T result);\n}\n')
J('com/google/android/gms/tasks/Task', 'Google Play services Task', 'public abstract class Task<T> {\n}\n')
J('com/google/android/gms/tasks/TaskCompletionSource', 'Google Play services TaskCompletionSource', 'public class TaskCompletionSource<T> {\n}\n')
J('com/google/android/gms/nearby/connection/DiscoveryOptions', 'Nearby DiscoveryOptions', 'public class DiscoveryOptions {\n    public boolean zza() {\n        return false;\n    }\n}\n')
J('com/google/android/gms/nearby/connection/Payload', 'Nearby Payload', 'public class Payload {\n}\n')
J('nearby/ConnectionsClientImpl', 'the Nearby connections client', 'public class ConnectionsClientImpl {\n    public NfcDispatcher nfcDispatcher;\n}\n')
J('nearby/NfcDispatcher', "the Nearby client's NFC dispatcher", 'public class NfcDispatcher {\n    public boolean discoveryActive;\n\n    public void start() {\n    }\n}\n')
J('nearby/ConnectionsService', 'the Nearby connections service', '''public interface ConnectionsService {
    void sendPayload(TaskResultCallback callback, String[] endpointIds, com.google.android.gms.nearby.connection.Payload payload);
}
''')
J('nearby/TaskResultCallback', 'the Nearby task result callback', '''public class TaskResultCallback {
    public TaskResultCallback(com.google.android.gms.tasks.TaskCompletionSource<?> source) {
    }
}
''')
J('com/google/android/gms/internal/ads/od0', "the ads SDK's task animation (spec b, transitions c)", 'public class od0 {\n    public Object b;\n    public Object c;\n}\n')
J('com/google/android/gms/internal/ads/go0', "the ads SDK's media-source event dispatcher (executor k, outer listener)", '''public class go0 {
    public Object k;
    public source.MediaSourceListener listener;
}
''')
J('com/google/android/gms/internal/ads/p9_2', "the ads SDK's track id generator", 'public class p9_2 {\n}\n')
J('com/google/android/gms/internal/ads/z22', "the ads SDK's media load data", 'public class z22 {\n}\n')
J('com/google/android/gms/internal/ads/p12', "the ads SDK's asynchronous codec adapter", '''import android.media.MediaCodec;
import android.os.HandlerThread;

public class p12 {
    public final MediaCodec codec;
    public int flags = -1;

    public p12(MediaCodec codec, HandlerThread thread, codecs.QueueingHelper helper, codec.CodecOptions options) {
        this.codec = codec;
    }

    public static void B(p12 adapter, android.media.MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
        adapter.flags = flags;
    }

    public void release() {
        codec.release();
    }
}
''')
J('com/google/android/gms/internal/consent_sdk/n_2', "the consent SDK's form manager", '''public class n_2 {
    public Object h_2 = new java.util.concurrent.CopyOnWriteArrayList<Object>();
    public Object f;

    public void l() {
    }

    public static void i(n_2 manager, android.content.Context context, android.net.Uri uri) {
    }
}
''')
J('com/google/firebase/crashlytics/internal/common/m_2', "Crashlytics' string helpers", '''public final class m_2 {
    public static String k(java.io.File file, String prefix) {
        return prefix + file;
    }
}
''')
J('com/applovin/mediation/unity/f_2', "AppLovin's format-changed dispatch", '''public class f_2 implements Runnable {
    public f_2(int kind, Object listener, android.util.Pair<?, ?> period, com.google.android.gms.internal.ads.z22 load) {
    }

    @Override
    public void run() {
    }
}
''')
J('com/applovin/mediation/unity/e_2', "AppLovin's load-error dispatch", '''public class e_2 implements Runnable {
    public e_2(int kind, Object listener, android.util.Pair<?, ?> period, source.LoadInfo info, com.google.android.gms.internal.ads.z22 load,
            java.io.IOException error, boolean canceled) {
    }

    @Override
    public void run() {
    }
}
''')
J('com/unity3d/ads/adplayer/d_2', "Unity Ads' corruption handler lambda", 'public class d_2 {\n    public d_2(int kind) {\n    }\n}\n')
J('com/unity3d/services/core/di/k_2', "Unity services' file provider lambda", 'public class k_2 {\n    public k_2(android.content.Context context, int kind) {\n    }\n}\n')
J('androidx/fragment/app/l1_2', "androidx fragment's lazy value lambda", '''public class l1_2 implements kotlin.jvm.functions.Function0<Object> {
    public l1_2(Object owner, int kind) {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
''')
J('androidx/room/RoomSQLiteQuery', 'Room RoomSQLiteQuery', '''public class RoomSQLiteQuery {
    public final String sql;
    public final Object[] args;

    private RoomSQLiteQuery(int count, String sql) {
        this.sql = sql;
        args = new Object[count];
    }

    public static RoomSQLiteQuery b(int count, String sql) {
        return new RoomSQLiteQuery(count, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
    }
}
''')
J('androidx/work/impl/WorkDatabase_Impl', "WorkManager's Room database", '''public class WorkDatabase_Impl {
    public void assertNotSuspendingTransaction() {
    }

    public android.database.Cursor query(androidx.room.RoomSQLiteQuery query, android.os.CancellationSignal signal) {
        return new android.database.MatrixCursor(new String[] {"value"});
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
''')
J('workdb/InsertAdapter', "WorkManager's insert adapter", '''public class InsertAdapter {
    public InsertAdapter(androidx.work.impl.WorkDatabase_Impl database, int kind) {
    }

    public void insert(PreferenceEntry entry) {
    }
}
''')
J('workdb/SharedStatement', "WorkManager's shared statement", 'public class SharedStatement {\n    public SharedStatement(androidx.work.impl.WorkDatabase_Impl database, int kind) {\n    }\n}\n')
J('workdb/PreferenceEntry', "WorkManager's Preference row", 'public class PreferenceEntry {\n}\n')
J('workdb/PreferenceStore', "WorkManager's Preference DAO", 'public interface PreferenceStore {\n}\n')
J('workdb/TagStore', "WorkManager's WorkTag DAO", 'public interface TagStore {\n}\n')
for k,v in F.items():
    p=B+k; os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write(v)
print(len(F))
