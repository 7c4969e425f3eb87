// Stand-in for Play Games' status helpers: a failed call fails its task.
package com.google.android.gms.games;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    public static void zzb(TaskCompletionSource source, SecurityException e) {
        source.setException(e);
    }
}
