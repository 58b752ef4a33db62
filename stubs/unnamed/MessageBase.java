// Stands in for protobuf-lite's GeneratedMessageLite, the base of generated messages.
package unnamed;

public abstract class MessageBase implements MessageLite {

    /** The fields of this message that its schema does not know. */
    public UnknownFieldStore unknownFields;

    /** Set once the message (and its fields) may no longer change. */
    public boolean immutable;

    /** The generated per-message operations (4 = a new mutable instance, 5 = a new builder, 6 = the default instance). */
    public abstract Object dynamicMethod(int method);

    public void markImmutable() {
        immutable = true;
    }

    public MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(4);
    }

    /** The encoded size by schema, or by this message type's registered schema when schema is null. */
    public int getSerializedSize(MessageSchema schema) {
        return (schema != null ? schema : SchemaRegistry.INSTANCE.schemaFor(getClass())).getSerializedSize(this);
    }

    /** Calls a generated accessor, turning reflection failures into unchecked ones. */
    public static Object invoke(java.lang.reflect.Method method, Object message) {
        try {
            return method.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("accessor " + method.getName() + " is not accessible", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("accessor " + method.getName() + " failed", cause);
        }
    }
}
