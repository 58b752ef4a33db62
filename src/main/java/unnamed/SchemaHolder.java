/*
 * Holds one shared map-entry spec: string keys, message values, default MessageValue.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final MapEntrySpec SCHEMA = new MapEntrySpec(FieldType.STRING, FieldType.MESSAGE, MessageValue.getDefaultInstance());
}
