// Stand-in for the HTTP client's protocol enum.
package http;

public enum Protocol {
    HTTP_1_0, HTTP_1_1
}
