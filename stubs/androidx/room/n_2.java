// Stand-in for the Ignite service version: whether it is known, its name and its flags.
package androidx.room;

public final class n_2 {
    public final boolean a;
    public final String b;
    public final int c;

    public n_2(boolean known, String version, int flags) {
        this.a = known;
        this.b = version;
        this.c = flags;
    }
}
