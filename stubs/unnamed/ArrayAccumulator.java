// Stands in for kotlinx.serialization's PrimitiveArrayBuilder (internal there, so its members carry mangled
// names): a growable primitive array that builds the final array.
package unnamed;

public abstract class ArrayAccumulator {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}
