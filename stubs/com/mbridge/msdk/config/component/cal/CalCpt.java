// Stand-in for com.mbridge.msdk.config.component.cal.CalCpt (Mintegral SDK): hands the values to the callback.
package com.mbridge.msdk.config.component.cal;

public class CalCpt {
    public static void h(com.mbridge.msdk.config.manager.callback.c_2 callback, java.util.HashMap values) {
        callback.values = values;
    }
}
