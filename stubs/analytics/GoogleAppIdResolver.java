// Stand-in for Play services' Google app id lookup: the custom id, else the app's google_app_id string resource.
package analytics;

import android.content.Context;
import android.text.TextUtils;

public final class GoogleAppIdResolver {
    public static String resolve(Context context, String customAppId) {
        if (!TextUtils.isEmpty(customAppId)) {
            return customAppId;
        }
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
