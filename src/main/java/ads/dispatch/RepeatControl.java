/*
 * Optional repeat hook; its default implementation does nothing at all.
 */
package ads.dispatch;

public interface RepeatControl {
    default void repeat() {
    }
}
