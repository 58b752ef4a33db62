/*
 * Wraps a kotlinx ElementMarker for the given descriptor, passing it a callable reference
 * described as this class's readIfAbsent. The descriptor must be non-null, since getClass throws
 * otherwise.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class EncodingReader {
    public boolean flag;
    public final ElementMarker reader;

    public EncodingReader(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        this.reader = new ElementMarker(serialDescriptor, new UiSkinLoader(2, this, EncodingReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2));
    }
}
