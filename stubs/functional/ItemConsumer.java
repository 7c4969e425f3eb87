// Stand-in for the media player library's listener consumer.
package functional;

public interface ItemConsumer {
    void accept(Object item);
}

