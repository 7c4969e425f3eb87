// Stand-in for com.inmobi.media.oa0 (InMobi SDK): a value the SDK passes around.
package com.inmobi.media;

public class oa0 {
}
