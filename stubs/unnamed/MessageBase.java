// Stands in for protobuf-lite's GeneratedMessageLite, the base of generated messages.
package unnamed;

public abstract class MessageBase implements MessageLite {

    /** The fields of this message that its schema does not know. */
    public UnknownFieldStore unknownFields;

    /** The generated per-message operations (6 = the default instance). */
    public abstract Object dynamicMethod(int method);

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
