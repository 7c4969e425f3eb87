// Stand-in for a reflection library's direct target holding its class.
package wj;

public class b_2 implements e_2 {
    public final ej.c_2<?> b;

    public b_2(ej.c_2<?> b) {
        this.b = b;
    }
}
