// Stand-in for Google Play Games snapshot commit call.
package gamesapi;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SnapshotCommit implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public SnapshotCommit(int kind, com.google.android.gms.games.snapshot.Snapshot snapshot,
            com.google.android.gms.games.snapshot.SnapshotMetadataChange change) {
    }

    /**
     * The body is empty here, so nothing is committed and the task is never completed, unlike Play
     * Games.
     */
    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Object> completion) {
    }
}
