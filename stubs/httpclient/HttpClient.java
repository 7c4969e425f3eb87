// Stand-in for an HTTP client with its config.
package httpclient;

public class HttpClient {
    public Object config;
}
