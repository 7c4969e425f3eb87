// Stand-in for the media player library's codec thread supplier.
package codec;

public class ThreadSupplier {
    private final int id;
    private final int kind;

    public ThreadSupplier(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    public Object get() {
        return new android.os.HandlerThread((kind == 0 ? "Codec:" : "CodecQueueing:") + id);
    }
}
