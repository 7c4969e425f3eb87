// Stand-in for androidx's pooling container release notification.
package tb;

public final class b_2 {
    public static void e() {
    }
}
