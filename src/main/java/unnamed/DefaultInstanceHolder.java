package unnamed;

public final class DefaultInstanceHolder extends StringResources {
    /**
     * Single shared instance. This subclass declares no members of its own.
     */
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
