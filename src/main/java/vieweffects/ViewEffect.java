package vieweffects;

/** An effect on a view; a showing effect makes the view visible. */
public interface ViewEffect {
    boolean isShowing();
}
