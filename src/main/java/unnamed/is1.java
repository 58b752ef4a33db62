/*
 * Serializer for kotlin.Nothing, a type that has no values. Its descriptor is the shared
 * NothingDescriptor, and both deserialize and serialize always throw SerializationFailure.
 */
package unnamed;

public final class is1 implements ValueSerializer {
    /**
     * One shared instance serves every use, with no state of its own.
     */
    public static final is1 INSTANCE = new is1();
    
    public static final NothingDescriptor DESCRIPTOR = NothingDescriptor.INSTANCE;
    
    @Override
    public final Object deserialize(fa0 decoder) {
        // The decoder is never read; any attempt to decode fails.
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
    
    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((Void) value).getClass();
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
