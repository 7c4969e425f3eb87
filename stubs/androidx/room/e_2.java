// Stand-in for an obfuscated holder of four values: Crashlytics' keys (a internal flag, b marked store, c queued write, d writer) or a noisy-audio registration (b context, c receiver).
package androidx.room;

public class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
