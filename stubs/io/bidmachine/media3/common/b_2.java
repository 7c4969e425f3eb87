// Stand-in for the media player's format under its other name (renamed media3 copy); -1 marks an unknown value.
package io.bidmachine.media3.common;

public class b_2 extends Format {
    public String b;
    public String d;
    public String k;
    public String n;
    public int f;
    public int j = -1;
    public int u = -1;
    public int v_3 = -1;
    public int D = -1;
    public int E = -1;
}
