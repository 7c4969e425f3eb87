// Stand-in for the crash tracer's log ring buffer: the newest lines up to its capacity.
package collections;

import java.util.ArrayDeque;

public class RingBuffer extends ArrayDeque<Object> {
    private final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized boolean add(Object line) {
        if (size() == capacity) {
            removeFirst();
        }
        return super.add(line);
    }
}
