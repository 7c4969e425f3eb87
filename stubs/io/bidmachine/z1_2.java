// Stand-in for io.bidmachine.z1_2 (BidMachine SDK helpers): task buckets copied into a list; the show-without-internet flag; state values passed on; connections closed; file delete and directory check.
package io.bidmachine;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public final class z1_2 {
    public static volatile boolean c;

    public static void h(java.io.File file) {
        file.delete();
    }

    public static boolean l(java.io.File directory) {
        return directory.isDirectory();
    }

    public static ArrayList e(List buckets) {
        return new ArrayList<>(buckets);
    }

    public static void E(android.content.Context context, model.StateValue value) {
    }

    public static void E(android.content.Context context, layout.ResizeProperties properties) {
    }

    public static void i(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
