// Stand-in for the Vungle SDK's download error.
package com.vungle.ads.internal.downloader;

public class c_2 {
}
