// Stand-in for the Vungle SDK's download request.
package com.vungle.ads.internal.downloader;

public class l_2 {
}
