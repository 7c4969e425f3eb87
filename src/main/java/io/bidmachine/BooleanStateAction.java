/*
 * Holds one boolean and a mode so that one small object can serve as a `Supplier` or as a listener
 * action. With mode 0, `get` returns `flagValue` of the boolean; any other mode returns
 * `alternateFlagValue`. `invoke` passes the boolean to the listener method that the mode selects.
 */
package io.bidmachine;

import dispatch.Listener;
import events.Consumer;
import java.util.function.Supplier;
import playback.PlayerEventListener;
import player.PlayerListener;

public final class BooleanStateAction implements Supplier, Consumer, Listener {

    public final int mode;
    public final boolean flag;

    public BooleanStateAction(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BidMachine.flagValue(this.flag);
            default:
                return BidMachine.alternateFlagValue(this.flag);
        }
    }

    /**
     * Mode 2 reports shuffle and mode 3 reports skip-silence on a `PlayerListener`; any other mode
     * casts the listener to `PlayerEventListener`.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 2: {
                ((PlayerListener) listener).onShuffleModeEnabledChanged(this.flag);
                return;
            }
            case 3: {
                ((PlayerListener) listener).onSkipSilenceEnabledChanged(this.flag);
                return;
            }
            default: {
                ((PlayerEventListener) listener).onSkipSilenceEnabledChanged(this.flag);
                return;
            }
        }
    }
}
