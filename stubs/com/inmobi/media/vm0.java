// Stand-in for com.inmobi.media.vm0 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class vm0 {
}
