/*
 * An empty interface that BannerAdBase casts its held listener to.
 */
package ad.waterfall;

public interface InternalAdListener {
}
