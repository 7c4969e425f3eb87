// Stand-in for Firebase's thread factory: the priority and StrictMode policy its threads run under.
package threads;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
