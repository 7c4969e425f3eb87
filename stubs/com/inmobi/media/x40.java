// Stand-in for com.inmobi.media.x40 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class x40 {
}
