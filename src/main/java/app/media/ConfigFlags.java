/*
 * Holds three immutable capability flags copied from a builder and compares instances by those
 * flags alone. Two separately built instances with the same flags are equal and hash alike.
 * DEFAULT is the instance that a builder made with argument 0 yields.
 */
package app.media;

import com.google.android.gms.internal.ads.u5_2;

public final class ConfigFlags {
    public static final ConfigFlags DEFAULT = new u5_2(0).a();

    public final boolean formatSupported;

    public final boolean gaplessSupported;

    public final boolean speedChangeSupported;

    public ConfigFlags(u5_2 builder) {
        this.formatSupported = builder.a;
        this.gaplessSupported = builder.b;
        this.speedChangeSupported = builder.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigFlags.class != obj.getClass()) {
            return false;
        }
        ConfigFlags configFlags = (ConfigFlags) obj;
        if (this.formatSupported == configFlags.formatSupported && this.gaplessSupported == configFlags.gaplessSupported && this.speedChangeSupported == configFlags.speedChangeSupported) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into bits 2, 1 and 0, giving a distinct value from 0 to 7 for each
        // combination; format alone yields 4 and all three flags yield 7.
        return (this.speedChangeSupported ? 1 : 0) + ((this.gaplessSupported ? 1 : 0) << 1) + ((this.formatSupported ? 1 : 0) << 2);
    }
}
