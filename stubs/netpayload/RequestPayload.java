// Stand-in for an HTTP request body.
package netpayload;

public class RequestPayload {
}
