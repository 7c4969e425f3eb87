// Stand-in for androidx ViewModelProvider.Factory.
package androidx.lifecycle;

import vmextras.Extras;

public interface z0_2 {
    v0_2 create(Class model);

    default v0_2 create(Class model, Extras extras) {
        return create(model);
    }
}
