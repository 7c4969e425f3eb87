// Stand-in for com.inmobi.media.b70 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

import org.json.JSONObject;

public class b70 {

    public static void c(j70 value) {
    }

    public static void b(j70 value) {
    }

    public static void a(j70 value) {
    }

    public static void a(JSONObject json) {
    }
}
