// Stand-in for the ad SDK's ContextProvider (io.bidmachine).
package io.bidmachine;

import android.content.Context;

public class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public android.app.Activity getActivity() {
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
}
