// Stand-in for androidx's pooling container listener holder, kept as a view tag.
package poolingcontainer;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
