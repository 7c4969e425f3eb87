/*
 * Optional message hook; the default implementation ignores the message.
 */
package ads.dispatch;

public interface MessageControl {
    default void onMessage(String message) {
    }
}
