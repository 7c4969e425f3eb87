/*
 * Wraps a log tag name in a small object that cannot be changed after construction.
 */
package core;

public final class LogTag {

    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
