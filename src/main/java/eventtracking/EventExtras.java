package eventtracking;

import com.google.protobuf.Struct;

/** Optional details of a tracked event. */
public class EventExtras {
    public boolean flag;
    public String label;
    public Double value;
    public Struct.Builder payload;
}
