// Stand-in for the ad SDK's ad session.
package ads;

public class AdSession {
    public Controller controller = new Controller();

    public static class Controller {
        public State state = new State();
    }

    public static class State {
        public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    }
}
