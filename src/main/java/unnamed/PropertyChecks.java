package unnamed;

/**
 * Kotlin's lateinit check failure.
 */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void uninitialized(String name) {
        ObjectUtils.throwUninitialized(name);
    }
}
