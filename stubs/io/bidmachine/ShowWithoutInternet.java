// Stand-in for the ad SDK's offline-show quality file (io.bidmachine.ShowWithoutInternet).
package io.bidmachine;

import java.io.File;
import java.io.IOException;

public final class ShowWithoutInternet {
    public static void prepare(File folder) throws IOException {
        new File(folder, "ready").createNewFile();
    }
}
