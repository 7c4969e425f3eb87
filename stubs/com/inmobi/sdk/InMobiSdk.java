// Stand-in for the InMobi SDK: init with an account id and consent; no ad service is reached.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static String accountId;

    public static void a(android.content.Context context, String accountId, org.json.JSONObject consent, SdkInitializationListener listener) {
        InMobiSdk.accountId = accountId;
        if (listener != null) {
            listener.onInitializationComplete(accountId == null || accountId.isEmpty() ? new Error("Account id is empty") : null);
        }
    }
}
