// Stand-in for the measurement remote config: the sGTM setting (sampling percent, server url).
package com.google.android.gms.internal.measurement;

public final class ha_2 {
    public final boolean hasSgtm;
    public final int percent;
    public final String serverUrl;

    public ha_2(boolean hasSgtm, int percent, String serverUrl) {
        this.hasSgtm = hasSgtm;
        this.percent = percent;
        this.serverUrl = serverUrl;
    }

    public boolean L() {
        return hasSgtm;
    }

    /** The sGTM setting, held by this config. */
    public ha_2 M() {
        return this;
    }

    public int v() {
        return percent;
    }

    public String w() {
        return serverUrl;
    }
}
