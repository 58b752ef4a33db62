// Stands in for kotlinx.serialization's CompositeEncoder as FloatArrayAdapter writes an array: the element's
// index, then its value.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueWriter {
    void beginElement(SerialDescriptor descriptor, int index);

    void writeFloat(float value);
}
