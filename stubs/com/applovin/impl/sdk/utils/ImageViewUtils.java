// Stand-in for the AppLovin SDK's image helper: shows the (cached) image at uri in the view.
package com.applovin.impl.sdk.utils;

public final class ImageViewUtils {
    public static void b(String url, com.applovin.impl.sdk.l_2 sdk, android.widget.ImageView view, android.net.Uri uri) {
        view.setImageURI(uri);
    }
}
