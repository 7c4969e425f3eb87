// Stand-in for androidx LifecycleRegistry: the state an owner's events lead to.
package androidx.lifecycle;

public class x_2 {
    public final LifecycleOwner owner;
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public x_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
