package ads.dispatch;

/** A measurement session of a shown ad. */
public interface AdSession {
    void finish();
}
