/*
 * Immutable holder of a timestamp, an active flag and a name, set once in the constructor.
 */
package analytics;

public final class SessionRecord
{
    public SessionRecord(final long timestamp, final boolean active, final String name) {
        this.name = name;
        this.active = active;
        this.timestamp = timestamp;
    }
    
    public final boolean active;
    public final String name;
    public final long timestamp;
}
