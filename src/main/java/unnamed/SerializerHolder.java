package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the one shared HolderSerializer instance, never a new one.
     */
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
