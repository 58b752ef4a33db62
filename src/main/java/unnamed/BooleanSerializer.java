/*
 * Serializes Boolean values through kotlinx.serialization as the primitive BOOLEAN kind, with one
 * shared INSTANCE and one descriptor named kotlin.Boolean that getDescriptor returns on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer
{
    public static final BooleanSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor DESCRIPTOR;
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Any value that isn't a Boolean fails here with ClassCastException. A null passes the
        // cast but fails when it is unboxed for encodeBoolean.
        encoder.encodeBoolean((Boolean)o);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        // decodeBoolean yields a primitive, which is boxed to Boolean on return.
        return decoder.decodeBoolean();
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return BooleanSerializer.DESCRIPTOR;
    }
    
    static {
        INSTANCE = new BooleanSerializer();
        DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);
    }
}
