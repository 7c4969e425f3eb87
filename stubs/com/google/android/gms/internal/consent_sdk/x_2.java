// Stand-in for the UMP SDK's consent information component.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;

import formdata.FormProvider;

public final class x_2 {
    public x_2(Application application, v_2 settings, Handler handler, i0_2 worker, v0_2 store, FormProvider formSource, m_2 manager, h component) {}
}
