package app.ads.internal;

/** Counts the impressions shown in the current session. */
public class ImpressionSession {
    public int impressions;
}
