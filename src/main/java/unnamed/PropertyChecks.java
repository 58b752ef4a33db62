package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Kotlin's lateinit check failure.
 */
public final class PropertyChecks {
    private PropertyChecks() {
    }

    public static void uninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
