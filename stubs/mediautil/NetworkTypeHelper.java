// Stand-in for the media player's display-info check on API 31+: with no 5G override known, LTE stays LTE (5).
package mediautil;

import android.content.Context;

public final class NetworkTypeHelper {
    public static void resolve(Context context, MenuPresenter presenter) {
        presenter.onNetworkTypeChanged(5);
    }
}
