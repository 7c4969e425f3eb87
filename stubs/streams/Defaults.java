// Stand-in for an I/O library's defaults.
package streams;

public final class Defaults {
    public static int flag;
}
