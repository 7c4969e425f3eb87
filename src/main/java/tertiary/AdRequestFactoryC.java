package tertiary;

/** The GAM request factory under the name the third unit variant uses. */
public final class AdRequestFactoryC extends ads.bridge.AdRequestFactory {
}
