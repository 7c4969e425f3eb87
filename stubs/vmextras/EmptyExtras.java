// Stand-in for androidx CreationExtras.Empty.
package vmextras;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
