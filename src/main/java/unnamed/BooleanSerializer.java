package unnamed;

/**
 * Stateless serializer for booleans. Use INSTANCE, whose descriptor names the primitive
 * kotlin.Boolean.
 */
public final class BooleanSerializer implements ValueSerializer
{
    public static final BooleanSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;
    
    @Override
    public final void write(final Encoder encoder, final Object o) {
        // The value must be a non-null Boolean, or the cast or unboxing throws.
        encoder.encodeBoolean((Boolean)o);
    }
    
    @Override
    public final Object read(final Decoder decoder) {
        return decoder.decodeBoolean();
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return BooleanSerializer.DESCRIPTOR;
    }
    
    static {
        INSTANCE = new BooleanSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);
    }
}
