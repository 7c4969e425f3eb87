// Stand-in for Unity Ads' corruption handler lambda.
package com.unity3d.ads.adplayer;

public class d_2 {
    public d_2(int kind) {
    }
}
