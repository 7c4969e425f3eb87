// Stand-in for the HTTP client's URL; h is its text.
package ck;

public final class x_2 {
    public final String h;

    public x_2(String url) {
        this.h = url;
    }
}
