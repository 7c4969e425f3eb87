// Stand-in for a mutable value holder of the crash tracer.
package holders;

public class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
