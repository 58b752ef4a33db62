// Stands in for protobuf-lite's MapEntryLite: the key and value wire types of a map field and the
// default value of its entries.
package unnamed;

public final class MapEntrySpec {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    public MapEntrySpec(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
