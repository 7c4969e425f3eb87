/*
 * Enum with a single constant, OnClickResolved.
 */
package model;

public enum TrackingEvent {
    OnClickResolved
}
