package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.Collection;

/** Parsing and opening of ad click links. */
public final class Base64Codec {
    /** A link without a scheme is refused. */
    public static Uri parseUri(String link) {
        Uri uri = Uri.parse(link);
        if (uri.getScheme() == null) {
            throw new IllegalArgumentException("No scheme in " + link);
        }
        return uri;
    }

    public static void copyQueryExcluding(Uri.Builder builder, Uri source, Collection excluded) {
        for (String name : source.getQueryParameterNames()) {
            if (!excluded.contains(name)) {
                for (String value : source.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
    }

    /** Web links may redirect, so they are opened off the calling thread; store links are not. */
    public static boolean needsBackgroundResolve(String link) {
        return link.startsWith("http://") || link.startsWith("https://");
    }

    public static boolean open(Context context, String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, parseUri(link));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** A click link as a creative sends it, Base64-encoded. */
    public static String decode(String link) {
        return new String(android.util.Base64.decode(link, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
    }
}
