// Stand-in for a payload handler of the ad SDK.
package handlers;

public interface PayloadHandler {
    void handle(payloads.Payload payload);
}
