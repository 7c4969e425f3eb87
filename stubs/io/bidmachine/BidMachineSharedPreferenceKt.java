// Stand-in for the ad SDK's BMIFV store (io.bidmachine.BidMachineSharedPreferenceKt).
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class BidMachineSharedPreferenceKt {
    /** The stored identifier for the source, made and stored on first use. */
    public static String obtainBMIFV(Context context, String source) {
        SharedPreferences prefs = context.getSharedPreferences("bidmachine", Context.MODE_PRIVATE);
        String key = "bmifv" + (source == null ? "" : "_" + source);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
