/*
 * Optional close hook; by default it does nothing at all.
 */
package ads.dispatch;

public interface MenuHolder {
    default void close() {
    }
}
