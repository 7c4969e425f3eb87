// Stand-in for the media player's format under its other name.
package io.bidmachine.media3.common;

public class b_2 extends Format {}
