/*
 * The five load and show states an ad can be in.
 */
package app.ads.internal;

public enum Status {
    IDLE, LOADING, LOADED, SHOWN, FAILED
}
