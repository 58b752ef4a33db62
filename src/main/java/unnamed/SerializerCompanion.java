package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared ConsentBodySerializer instance.
     */
    public final ValueSerializer serializer() {
        return ConsentBodySerializer.INSTANCE;
    }
}
