package ad.render;

/** MRAID view states. */
public enum ViewState {
    LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN
}
