// Stands in for kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity$default: room for one more element.
package unnamed;

public final class GrowableArray {
    private GrowableArray() {
    }

    public static void ensureSpace(ArrayAccumulator builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
