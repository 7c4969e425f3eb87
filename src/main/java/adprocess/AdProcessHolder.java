package adprocess;

/** The ad process a rendered ad reports its clicks to. */
public interface AdProcessHolder {
    void onAdClicked();
}
