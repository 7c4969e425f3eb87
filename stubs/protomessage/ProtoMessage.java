// Stand-in for a protobuf message type of the serialization library.
package protomessage;

public abstract class ProtoMessage {
}
