// Stand-in for the measurement engine's settings cache: least recently used entries go first when it is trimmed.
package analytics;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SettingsCache<K, V> extends LinkedHashMap<K, V> {
    public final Object lock = new Object();
    public int maxSize = 20;

    public SettingsCache() {
        super(16, 0.75f, true);
    }

    public void trimToSize(int size) {
        synchronized (lock) {
            Iterator<K> keys = keySet().iterator();
            while (size() > size && keys.hasNext()) {
                keys.next();
                keys.remove();
            }
        }
    }
}
