// Stand-in for Firebase sessions' shared session repository.
package ma;

public class b1_2 {
    public boolean i;

    public void b() {
    }
}
