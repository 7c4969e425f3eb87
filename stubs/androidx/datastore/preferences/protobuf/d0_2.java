// Stand-in for the datastore's InvalidProtocolBufferException.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class d0_2 extends IOException {
    public d0_2(String message) {
        super(message);
    }
}
