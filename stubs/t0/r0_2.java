// Stand-in for the DataStore's file storage connection.
package t0;

import java.io.File;

public class r0_2 extends g0_2 {
    public final Object serializer;
    public final File file;

    public r0_2(Object serializer, File file) {
        this.serializer = serializer;
        this.file = file;
    }
}
