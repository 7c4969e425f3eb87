/*
 * Tests that dispatch case 5 registers a connectivity receiver that turns the active network into
 * an integer type code on the presenter. Each check sets the shadow's active network, sends the
 * connectivity broadcast and idles the main looper so the receiver runs before networkType is
 * read.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import mediautil.MenuPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeTaskTest {
    /**
     * The broadcast is delivered through the main looper, so the receiver runs only once the
     * looper is idled.
     */
    static int typeAfterChange(Context context, MenuPresenter presenter, NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        return presenter.networkType;
    }

    /**
     * Builds an available network whose detailed and coarse states are both connected or both
     * disconnected.
     */
    static NetworkInfo network(int type, int subtype, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void connectivityChangeMapsTheActiveNetworkToItsTypeCode() {
        Context context = RuntimeEnvironment.getApplication();
        MenuPresenter presenter = new MenuPresenter();
        // Runs once before any broadcast so the receiver is in place for the changes below.
        new TaskDispatcher(5, presenter, context).run();
        // Wi-Fi maps to 2 and ethernet to 7, mobile subtypes 2, 3, 20 and 13 map to 3, 4, 9 and 5,
        // and a disconnected Wi-Fi network maps to 1.
        assertEquals(2, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_WIFI, 0, true)));
        assertEquals(3, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_MOBILE, 2, true)));
        assertEquals(4, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_MOBILE, 3, true)));
        assertEquals(9, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_MOBILE, 20, true)));
        assertEquals(5, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_MOBILE, 13, true)));
        assertEquals(7, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_ETHERNET, 0, true)));
        assertEquals(1, typeAfterChange(context, presenter, network(ConnectivityManager.TYPE_WIFI, 0, false)));
    }
}
