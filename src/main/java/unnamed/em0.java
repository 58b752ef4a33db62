package unnamed;

import java.util.Collections;
import java.util.Map;

public final class em0 {
    /**
     * Volatile, so the unlocked first read sees a fully assigned instance. The locked second read
     * keeps initialization to one thread.
     */
    public static volatile em0 a;
    public static final em0 b;

    static {
        em0 registry = new em0();
        Map map = Collections.EMPTY_MAP;
        b = registry;
    }

    public static em0 a() {
        SchemaRegistry runtime = SchemaRegistry.INSTANCE;
        em0 result = a;
        if (result == null) {
            synchronized (em0.class) {
                result = a;
                if (result == null) {
                    Class clazz = dm0.a;
                    em0 tmp = null;
                    // Uses getEmptyRegistry from dm0.a when that class is present. An exception or
                    // a null result falls back to b.
                    if (clazz != null) {
                        try {
                            tmp = (em0) clazz.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        }
                        catch (Exception e) {
                            // Falls back to the built-in empty instance below.
                        }
                    }
                    result = tmp == null ? b : tmp;
                    a = result;
                }
            }
        }
        return result;
    }
}
