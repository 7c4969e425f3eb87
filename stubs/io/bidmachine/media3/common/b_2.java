// Stand-in for the media player library's format (m is the sample MIME type).
package io.bidmachine.media3.common;

public class b_2 {
    public String m;
}
