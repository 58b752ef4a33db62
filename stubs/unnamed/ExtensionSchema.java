// Stands in for protobuf-lite's ExtensionSchema, the extension handling a message-set schema holds.
// No member is called on it.
package unnamed;

public interface ExtensionSchema {
}
