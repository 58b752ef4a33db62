// Stands in for libGDX scene2d's Actions.action(Class): actions come from a pool per class and go
// back to it when they are removed from their actor.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ActionPool {
    private static final Map<Class, ObjectPool> POOLS = new HashMap<>();

    private ActionPool() {
    }

    public static synchronized Action obtain(Class type) {
        ObjectPool pool = POOLS.get(type);
        if (pool == null) {
            pool = new ObjectPool(100) {
                @Override
                public Object createInstance() {
                    try {
                        return type.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Unable to create action: " + type.getName(), e);
                    }
                }
            };
            POOLS.put(type, pool);
        }
        Action action = (Action) pool.obtain();
        action.pool = pool;
        return action;
    }
}
