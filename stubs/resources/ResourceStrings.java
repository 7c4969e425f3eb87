// Stand-in for the crash tracer's lookup of a string resource by name.
package resources;

import android.content.Context;

public final class ResourceStrings {
    public static String find(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
