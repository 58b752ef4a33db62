// Stands in for protobuf-lite's GeneratedMessageLite.Builder: the message built so far
// (buildPartial).
package unnamed;

public interface MessageBuilder {
    MessageBase buildPartial();
}
