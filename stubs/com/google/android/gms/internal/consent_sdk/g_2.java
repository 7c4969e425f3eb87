// Stand-in for the UMP SDK's provider of the consent form source.
package com.google.android.gms.internal.consent_sdk;

import formdata.FormProvider;

public class g_2 extends k6 {
    public g_2(FormProvider value) {
        super(value);
    }

    @Override
    public FormProvider zzb() {
        return (FormProvider) b;
    }
}
