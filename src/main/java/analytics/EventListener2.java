/*
 * Callback that receives one event's name, origin, parameters and timestamp per call.
 */
package analytics;

import android.os.Bundle;

public interface EventListener2 {
  void onEvent(long timestamp, Bundle params, String origin, String name);
}
