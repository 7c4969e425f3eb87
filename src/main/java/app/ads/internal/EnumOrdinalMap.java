/*
 * Builds a switch lookup table sized to Status.values(), with slots 0 to 4 holding 1 to 5, so
 * those ordinals map to nonzero case labels; a second table sized to UnboxedEnums.values(3) gets 1
 * to 3.
 */
package app.ads.internal;

import enums.UnboxedEnums;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$ads$internal$Status;

    static {
        int[] statusOrdinals = new int[Status.values().length];
        // Only NoSuchFieldError is caught, so a Status with fewer than five values would make
        // these index writes throw during class initialisation.
        try {
            statusOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] ordinals = new int[UnboxedEnums.values(3).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$internal$Status = statusOrdinals;
    }
}
