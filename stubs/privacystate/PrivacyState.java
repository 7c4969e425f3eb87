// Stand-in for the consent SDK's privacy form state.
package privacystate;

public class PrivacyState {
    public results.ResultData data;
    public android.net.Uri uri;
}
