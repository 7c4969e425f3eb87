/*
 * Holds a lookup table from EventKind ordinal to switch case number, with ordinals 0, 1 and 2
 * mapped to 1, 2 and 3.
 */
package ads.form;

import events.EventKind;

public abstract class EnumOrdinalMap {
    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$events$EventKind;

    static {
        // Sized from EventKind.values(), so entries past ordinal 2 stay 0.
        int[] ordinals = new int[EventKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$events$EventKind = ordinals;
    }
}
