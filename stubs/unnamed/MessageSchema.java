// Stands in for protobuf-lite's Schema: the per-message-type operations on messages (hash and
// equality, writing and reading, merging, freezing, size, a new instance).
package unnamed;

public interface MessageSchema {
    int hashCode(MessageBase message);

    void writeTo(Object message, FieldWriter writer);

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    int getSerializedSize(MessageBase message);

    boolean isInitialized(Object message);

    boolean equals(MessageBase message, MessageBase other);

    void mergeFrom(Object message, FieldReader reader, ExtensionRegistryLite extensionRegistry);

    MessageBase newInstance();
}
