// Stand-in for a reflection library's callable target.
package wj;

public interface e_2 {
}
