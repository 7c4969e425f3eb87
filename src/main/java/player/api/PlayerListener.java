/*
 * Declares a listener type that adds no members of its own to BaseListener.
 */
package player.api;

import listeners.BaseListener;

public interface PlayerListener extends BaseListener {
}
