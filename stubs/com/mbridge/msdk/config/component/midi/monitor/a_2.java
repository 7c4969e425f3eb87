// Stands in for the Mintegral SDK's MIDI monitor (obfuscated): records which of its two routines ran.
package com.mbridge.msdk.config.component.midi.monitor;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<String> routines = new ArrayList<>();

    public static void a(a_2 monitor) {
        monitor.routines.add("a");
    }

    public static void b(a_2 monitor) {
        monitor.routines.add("b");
    }
}
