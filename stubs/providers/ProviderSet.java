// Stand-in for Firebase's lazy set of providers: queued until its values exist.
package providers;

import java.util.HashSet;
import java.util.Set;

public class ProviderSet {
    public Set values;
    public final Set pending = new HashSet();
}
