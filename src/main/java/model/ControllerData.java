/*
 * Holds two final strings, id and identifier, set once by the constructor.
 */
package model;

/** A creative part's controller description. */
public class ControllerData {
    public final String id;
    public final String identifier;

    public ControllerData(String id, String identifier) {
        this.id = id;
        this.identifier = identifier;
    }
}
