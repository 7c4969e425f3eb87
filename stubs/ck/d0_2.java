// Stand-in for the HTTP client's protocol enum.
package ck;

public enum d0_2 {
    HTTP_1_0, HTTP_1_1
}
