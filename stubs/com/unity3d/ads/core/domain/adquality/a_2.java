// Stand-in for a Unity Ads log message (renamed copy): a throwable to log.
package com.unity3d.ads.core.domain.adquality;

public final class a_2 {
    public final int kind;
    public final Throwable throwable;

    public a_2(int kind, Throwable throwable) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return String.valueOf(throwable);
    }
}
