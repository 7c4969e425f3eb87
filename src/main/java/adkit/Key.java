/*
 * Holds one final integer id, set once at construction.
 */
package adkit;

public final class Key {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
