// Stand-in for the OM SDK viewability session of an ad (ad SDK).
package viewability;

public class ViewabilitySession {
    public com.iab.omid.library.appodeal.adsession.AdSession adSession;
    public String name;
}
