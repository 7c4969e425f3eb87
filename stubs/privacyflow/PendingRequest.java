// Stand-in for the consent SDK's pending form request.
package privacyflow;

public class PendingRequest {
}
