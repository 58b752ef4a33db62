// Stands in for libGDX's Stage as MotionEventRouter reaches it through an event: the pool its touch
// focuses come from (libGDX Pools) and the touch focuses it keeps.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventSource {
    public final TypedPool pool = new TypedPool();
    public final ArrayList focusRequests = new ArrayList();

    /** Hands out a freed object of a type when there is one, else a new one. */
    public static final class TypedPool {
        private final Map<Class, ArrayDeque<Object>> free = new HashMap<>();

        public Object obtain(Class type) {
            ArrayDeque<Object> objects = free.get(type);
            if (objects != null && !objects.isEmpty()) {
                return objects.pop();
            }
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
        }

        public void free(Object object) {
            free.computeIfAbsent(object.getClass(), type -> new ArrayDeque<>()).push(object);
        }
    }
}
