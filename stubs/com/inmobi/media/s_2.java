// Stand-in for com.inmobi.media.s_2 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class s_2 {
}
