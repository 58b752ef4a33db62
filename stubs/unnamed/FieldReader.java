// Stands in for protobuf-lite's Reader, the field-by-field input a schema merges a message from. No
// member is called on it.
package unnamed;

public interface FieldReader {
}
