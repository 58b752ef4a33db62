// Stands in for protobuf-lite's Writer, the field-by-field output a schema writes a message to. No
// member is called on it.
package unnamed;

public interface FieldWriter {
}
