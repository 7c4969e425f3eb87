// Stand-in for Firebase sessions' component interface.
package sessions;

public interface SessionsComponent {
}
