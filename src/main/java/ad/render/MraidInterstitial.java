package ad.render;

import java.util.concurrent.atomic.AtomicBoolean;

/** A fullscreen MRAID ad: its content view and whether it was shown and played to the end. */
public class MraidInterstitial {
    public MraidContentView contentView;
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
}
