package core;

/** The SDK core's state, read when the rendering config falls back to a default. */
public final class CoreState {
    public static int state;
}
