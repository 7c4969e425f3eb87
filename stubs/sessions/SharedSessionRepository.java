// Stand-in for Firebase sessions' shared session repository.
package sessions;

public class SharedSessionRepository {
    public boolean i;

    public void b() {
    }
}
