// Stand-in for the DataStore's storage factory holding its serializer (a).
package oj;

public class d_2 {
    public final Object a;

    public d_2(Object serializer) {
        this.a = serializer;
    }
}
