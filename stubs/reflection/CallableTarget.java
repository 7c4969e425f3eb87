// Stand-in for a reflection library's callable target.
package reflection;

public interface CallableTarget {
}
