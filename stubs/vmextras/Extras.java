// Stand-in for androidx CreationExtras.
package vmextras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
