// Stand-in for Play services' task holder.
package app.dispatch3;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task getTask();
}
