// Stand-in for androidx DataStore's file helper: a store's file under the app's datastore folder.
package storage;

import android.content.Context;
import java.io.File;

public final class StoreFiles {
    public static File storeFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }
}
