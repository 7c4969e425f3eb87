// Stand-in for the crash tracer's tag store.
package tracertags;

import java.util.LinkedHashMap;
import java.util.Map;

public class TagStore {
    public final Map entries = new LinkedHashMap();
}
