// Stand-in for a reflection library's wrapping target.
package yj;

public class j1_2 implements wj.e_2 {
    public final wj.e_2 a;

    public j1_2(wj.e_2 a) {
        this.a = a;
    }
}
