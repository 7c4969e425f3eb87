// Stand-in for com.inmobi.media.j70 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class j70 {
}
