// Stand-in for Play Games' API call.
package gamesauth;

import com.google.android.gms.tasks.Task;

public interface ApiCall {
    Task execute(GamesClient client);
}
