// Stands in for kotlinx.serialization's PrimitiveArrayBuilder (internal there, so its members carry mangled
// names): a growable primitive array that builds the final array; ensureSpace is its ensureCapacity$default
// (room for one more element).
package unnamed;

public abstract class ArrayAccumulator {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();

    public static void ensureSpace(ArrayAccumulator builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
