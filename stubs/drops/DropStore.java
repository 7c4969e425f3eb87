// Stand-in for the crash tracer's drop store: records kept as a JSON file, moved aside while sent.
package drops;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DropStore {
    public volatile base.StateBase state = new UnloadedState();
    public final Object lock = new Object();
    public final File file;
    public final File sendingFile;

    public DropStore(File file) {
        this.file = file;
        this.sendingFile = new File(file.getPath() + ".sending");
    }

    public List readAll() {
        List records = new ArrayList();
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                records.add(new DropRecord(o.getString("event"), o.getString("reason"), o.getInt("count")));
            }
        } catch (Exception missing) {
        }
        return records;
    }

    /** A failed upload puts its records back in the file, to be read again. */
    public void restore(Collection records) {
        synchronized (lock) {
            if (!records.isEmpty()) {
                sendingFile.renameTo(file);
                state = new UnloadedState();
            }
        }
    }
}
