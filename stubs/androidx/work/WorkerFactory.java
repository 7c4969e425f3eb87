// Stand-in for WorkManager's WorkerFactory: builds a worker class by name, null when it cannot.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public t_2 a(Context context, String className, Object params) {
        try {
            return (t_2) Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (Throwable e) {
            return null;
        }
    }
}
