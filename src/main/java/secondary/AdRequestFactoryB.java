package secondary;

/** The GAM request factory under the name the second unit variant uses. */
public final class AdRequestFactoryB extends ads.bridge.AdRequestFactory {
}
