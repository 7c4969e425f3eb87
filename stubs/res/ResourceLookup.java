// Stand-in for the appcompat resource helper.
package res;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceLookup {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
