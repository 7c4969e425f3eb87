// Stand-in for a feature aggregate that collects merged parts.
package f3;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList<f_2> parts = new ArrayList<>();

    public void a(f_2 part) {
        parts.add(part);
    }
}
