package session;

import android.util.Base64;

import app.ads.internal.ImpressionSession;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/** The session of one markup ad whose markup came encoded: set when the load is cancelled or the session released. */
public final class MarkupSession extends ImpressionSession {
    public final boolean banner;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public boolean released;

    public MarkupSession(boolean banner) {
        this.banner = banner;
    }

    /** Encoded markup travels as Base64 of its UTF-8 text. */
    public String prepare(String markup) {
        return new String(Base64.decode(markup, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
