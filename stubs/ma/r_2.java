// Stand-in for Firebase sessions' component interface.
package ma;

public interface r_2 {
}
