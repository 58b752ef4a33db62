package unnamed;

public final class SerializerCompanion2 {
    public final ValueSerializer serializer() {
        // Always returns the shared ConsentSerializer instance.
        return ConsentSerializer.INSTANCE;
    }
}
