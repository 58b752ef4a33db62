/*
 * Lazily resolves one shared ExtensionRegistryLite using double-checked locking on the volatile
 * field a. It prefers a registry obtained by reflection from the class in
 * ExtensionRegistryFactory.a and otherwise uses the built-in instance b. After the first
 * resolution, every call returns the cached object without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully published
     * instance.
     */
    public static volatile ExtensionRegistryLite a;
    public static final ExtensionRegistryLite b;

    static {
        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        Map map = Collections.EMPTY_MAP;
        b = registry;
    }

    public static ExtensionRegistryLite a() {
        SchemaRegistry runtime = SchemaRegistry.INSTANCE;
        ExtensionRegistryLite result = a;
        if (result == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Read again inside the lock so that only the first thread to get through performs
                // the reflective lookup. Later threads reuse that result.
                result = a;
                if (result == null) {
                    Class clazz = ExtensionRegistryFactory.a;
                    ExtensionRegistryLite tmp = null;
                    // Uses getEmptyRegistry from ExtensionRegistryFactory.a when that class is present. An exception or
                    // a null result falls back to b.
                    if (clazz != null) {
                        try {
                            tmp = (ExtensionRegistryLite) clazz.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        }
                        catch (Exception e) {
                            // Falls back to the built-in empty instance below.
                        }
                    }
                    result = tmp == null ? b : tmp;
                    // Even a fallback to b is cached, so the reflective lookup is never retried.
                    a = result;
                }
            }
        }
        return result;
    }
}
