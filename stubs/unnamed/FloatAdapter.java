// Stands in for kotlinx.serialization's FloatSerializer in this code's ValueSerializer shape.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;

public final class FloatAdapter implements ValueSerializer {
    public static final FloatAdapter INSTANCE = new FloatAdapter();

    private FloatAdapter() {
    }

    @Override
    public Object read(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return FloatSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void write(Encoder encoder, Object data) {
        encoder.encodeFloat((Float) data);
    }
}
