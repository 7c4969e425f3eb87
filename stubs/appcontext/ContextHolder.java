// Stand-in for the datatransport context holder (renamed datatransport copy).
package appcontext;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
