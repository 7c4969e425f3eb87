// Stand-in for Play services' flag path suppliers: 0 the snapshot name, 1 its directory, 2 a package's local snapshot path.
package com.google.android.gms.internal.measurement;

import java.io.File;

public class sd_2 implements com.google.common.base.Supplier<Object> {
    private final Object owner;
    private final Object value;
    private final int kind;

    public sd_2(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return "phenotype/" + ((v1_2) value).d();
            default:
                return new File(((tc_2) owner).b.getFilesDir(), "phenotype/" + value + ".pb").getPath();
        }
    }
}
