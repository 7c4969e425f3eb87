// Stand-in for a payload of the ad SDK.
package payloads;

public class Payload {
}
