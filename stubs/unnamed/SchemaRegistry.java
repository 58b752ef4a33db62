// Stands in for protobuf-lite's Protobuf schema registry singleton: the schema of each message
// class (schemas).
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public MessageSchema schemaFor(Class<?> messageType) {
        MessageSchema schema = schemas.get(messageType);
        if (schema == null) {
            throw new IllegalArgumentException("No schema for " + messageType.getName());
        }
        return schema;
    }
}
