// Stand-in for a protobuf message type of the serialization library.
package e9;

public abstract class d0_2 {
}
