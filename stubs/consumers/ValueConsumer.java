// Stand-in for a value consumer of the ad SDK.
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
