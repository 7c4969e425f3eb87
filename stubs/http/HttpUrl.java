// Stand-in for the HTTP client's URL; url is its text.
package http;

public final class HttpUrl {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }
}
