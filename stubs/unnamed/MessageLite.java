// Stands in for protobuf-lite's MessageLite, the message type a schema describes.
package unnamed;

public interface MessageLite {
    /** Writes this message's fields in wire format. */
    void writeTo(CodedOutputStream output);
}
