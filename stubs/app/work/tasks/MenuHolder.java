// Stand-in for appcompat's cascading menu popup: whether closing is held back.
package app.work.tasks;

public class MenuHolder {
    public boolean suppressClose;
}
