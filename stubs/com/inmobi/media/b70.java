// Stand-in for com.inmobi.media.b70 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class b70 {
}
