// Stands in for protobuf-lite's MessageLite as a field value the text printer meets: a generated
// message, compared with its type's default instance.
package unnamed;

public interface BaseMessage extends MessageLite {
}
