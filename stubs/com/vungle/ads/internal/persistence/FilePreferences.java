// Stand-in for Vungle's file preferences: writes the values to the file as JSON.
package com.vungle.ads.internal.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class FilePreferences {
    public static void a(File file, HashMap values) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new org.json.JSONObject(values).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
