// Stand-in for Firebase's component factory.
package components;

import com.google.android.gms.internal.consent_sdk.n_2;

public interface InstanceFactory {
    Object create(n_2 container);
}

