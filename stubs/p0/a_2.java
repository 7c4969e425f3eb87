// Stand-in for androidx's pooling container listener holder, kept as a view tag.
package p0;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
