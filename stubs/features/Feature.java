// Stand-in for a feature aggregate that collects merged parts.
package features;

import java.util.ArrayList;

public class Feature {
    public final ArrayList<Feature> parts = new ArrayList<>();

    public void add(Feature part) {
        parts.add(part);
    }
}
