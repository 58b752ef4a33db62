// Stands in for protobuf-lite's GeneratedMessageLite, the base of generated messages.
package unnamed;

public abstract class MessageBase implements MessageLite {
}
