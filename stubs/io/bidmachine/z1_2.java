// Stand-in for io.bidmachine.z1_2 (BidMachine SDK helpers): task buckets copied into a list; the show-without-internet flag; state values passed on; connections closed; file delete and directory check, the Ignite version read from its JSON; as the Material corner treatment base (renamed) it draws no corner by default.
package io.bidmachine;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import player.support.CornerPath;

public class z1_2 {
    private static final executors.ExecutorHolder BACKGROUND = new executors.ExecutorHolder(threadutil.BackgroundTasks::execute);

    public static executors.ExecutorHolder b() {
        return BACKGROUND;
    }

    /** The text gzipped. */
    public static byte[] G(String text) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(bytes)) {
            out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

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

    /** The colour list of an attribute, else its plain colour. */
    public static android.content.res.ColorStateList o(android.content.Context context, android.content.res.TypedArray array, int index) {
        android.content.res.ColorStateList list = array.getColorStateList(index);
        return list != null ? list : android.content.res.ColorStateList.valueOf(array.getColor(index, 0));
    }

    public static void E(android.content.Context context, resize.ResizeProperties properties) {
    }

    /** The Ignite version from its JSON: known, name and flags. */
    public static androidx.room.n_2 a(org.json.JSONObject json) throws org.json.JSONException {
        return new androidx.room.n_2(true, json.getString("version"), json.optInt("flags", 0));
    }

    public void p(CornerPath path, float size, float interpolation) {
    }
}
