// Stand-in for a reflection library's wrapping target.
package reflection;

public class WrappingTarget implements CallableTarget {
    public final CallableTarget wrapped;

    public WrappingTarget(CallableTarget wrapped) {
        this.wrapped = wrapped;
    }
}
