// Stand-in for Firebase's report payload.
package reportpayload;

public class Payload {
}
