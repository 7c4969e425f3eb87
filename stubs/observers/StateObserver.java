// Stand-in for a state observer.
package observers;

public interface StateObserver {
    void onChanged(Object value);
}
