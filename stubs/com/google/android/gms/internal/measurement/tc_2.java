// Stand-in for Play services' flag source of a package: context (b), settings (g), app info (h).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

public class tc_2 {
    /** The settings the source reads. */
    public static class Settings {
        public wd_2 flags = new wd_2();
        public lf_2 storage = new lf_2();

        public wd_2 d() {
            return flags;
        }

        public lf_2 b() {
            return storage;
        }
    }

    public final Context b;
    public final Settings g = new Settings();
    public Supplier<Optional<ApplicationInfo>> h;

    public tc_2(Context context) {
        this.b = context;
        this.h = () -> Optional.fromNullable(context == null ? null : context.getApplicationInfo());
    }

    public String a() {
        return "FlagSource";
    }
}
