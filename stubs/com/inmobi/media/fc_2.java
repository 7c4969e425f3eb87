// Stand-in for com.inmobi.media.fc_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class fc_2 {
    public static Object b() {
        return "fc_2.b";
    }
}
