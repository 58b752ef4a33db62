// Stands in for kotlinx.serialization's PrimitiveArraySerializer (internal there, its members under mangled
// names) as FloatArrayAdapter extends it: the array's descriptor over its element's, and the steps a
// primitive array serializer supplies (size, element read into a builder, builder, empty array, write).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

public abstract class PrimitiveArrayAdapter {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayAdapter(ValueSerializer primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(ValueReader reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(ValueWriter writer, Object array, int size);
}
