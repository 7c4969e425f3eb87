/*
 * Runnable that applies a volume value to one of two targets picked by action. Action 0 treats
 * target as an OmidVastSession and reports a volume change through its MediaEvents. Any other
 * action treats target as an sy0 and pushes the value to every bridge in its state's collection.
 */
package app.ads.internal;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.cz0;
import com.google.android.gms.internal.ads.fz0;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.pf1;
import com.google.android.gms.internal.ads.sy0;
import com.google.android.gms.internal.ads.ty0;
import com.google.android.gms.internal.ads.wy0;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import core.SdkLogger;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeTask implements Runnable {
    public final Object target;
    public final int action;

    public final float volume;

    public VolumeTask(final Object target, final float volume, final int action) {
        this.action = action;
        this.target = target;
        this.volume = volume;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default:
                // Unlike action 0, this branch has no try/catch, so a failure here propagates out
                // of run.
                final sy0 source = (sy0)this.target;
                final float devicesVolume = this.volume;
                final cz0 state = ((ty0)source.b).g;
                // The value is stored on state before the loop, and state.c falls back to wy0.c
                // when unset.
                state.a = devicesVolume;
                if (state.c == null) {
                    state.c = wy0.c;
                }
                // unmodifiableCollection wraps without copying, so the loop walks the live
                // collection; each view is passed to pf1.d.q with the name setDeviceVolume and an
                // array of the volume and bridge.a.
                final Iterator iterator = Collections.unmodifiableCollection(state.c.b).iterator();
                while (iterator.hasNext()) {
                    final fz0 bridge = ((gy0)iterator.next()).d;
                    final WebView view = bridge.c();
                    pf1.d.q(view, "setDeviceVolume", new Object[] { devicesVolume, bridge.a });
                }
                return;
            case 0:
                final OmidVastSession session = (OmidVastSession)this.target;
                final float volume = this.volume;
                try {
                    final MediaEvents events = session.mediaEvents;
                    if (events != null) {
                        events.volumeChange(volume);
                        AdSessionBase.logEvent("onMediaVolumeChanged");
                    }
                }
                catch (Throwable t) {
                    SdkLogger.error(t);
                }
                return;
        }
    }
}
