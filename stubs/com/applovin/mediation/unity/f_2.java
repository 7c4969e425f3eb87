// Stand-in for the AppLovin SDK's background link task: opens the link off the main thread and reports.
package com.applovin.mediation.unity;

import android.content.Context;
import core.Base64Codec;
import core.ResultCallback;
import core.ResultReporter;

public final class f_2 implements Runnable {
    private final Context context;
    private final String link;
    private final ResultCallback callback;

    public f_2(int kind, Context context, String link, ResultCallback callback) {
        this.context = context;
        this.link = link;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultReporter.report(Base64Codec.open(context, link), callback);
    }
}
