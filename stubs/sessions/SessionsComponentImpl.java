// Stand-in for Firebase sessions' component: its provider of the shared session repository.
package sessions;

import java.util.function.Supplier;

public class SessionsComponentImpl {
    public Supplier<Object> sharedSessionRepository;
}
