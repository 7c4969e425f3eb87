// Stand-in for Play services' buffered-write base: writes gather under lock until one scheduled flush sends them.
package flushing;

public abstract class FlushBuffer {
    public final Object lock = new Object();
    public boolean flushScheduled;

    public abstract void flush();
}
