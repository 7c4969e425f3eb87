// Stand-in for the ad SDK's start task (z0_2): reads or makes the app-set id into its holder.
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.xe_2;

import java.util.UUID;

public final class z0_2 implements Runnable {
    public final int kind;
    public final Context context;
    public final xe_2 holder;

    public z0_2(int kind, Context context, xe_2 holder) {
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void run() {
        SharedPreferences prefs = context.getSharedPreferences("app_set", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        holder.b = id;
    }
}
