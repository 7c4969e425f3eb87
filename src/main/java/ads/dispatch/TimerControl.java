/*
 * A single refresh operation that every implementer must provide.
 */
package ads.dispatch;

public interface TimerControl {
    void refresh();
}
