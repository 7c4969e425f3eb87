/*
 * A marker interface with no members; WaterfallLoader casts its instances to
 * WaterfallEventTracker.
 */
package ad.waterfall;

public interface EventTracker {
}
