// Stand-in for androidx ContextCompat.registerReceiver: an exported receiver, flagged on API 33 and later.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverRegistrar {
    /**
     * Always exported; androidx ContextCompat takes the export flag from its caller.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
        }
        return context.registerReceiver(receiver, filter, permission, null);
    }
}
