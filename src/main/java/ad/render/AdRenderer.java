package ad.render;

/** A rendered full-screen ad that can be let go. */
public interface AdRenderer {
    void release();
}
