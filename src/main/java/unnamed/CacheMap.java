package unnamed;

import java.util.HashMap;

/**
 * The last value each setting of a section handed on, by key. getState().modCount counts the
 * writes, so an entry handed out earlier can tell that the map changed under it.
 */
public final class CacheMap extends HashMap<Object, Object> {
    public static final class State {
        public int modCount;
    }

    public final State state = new State();

    public State getState() {
        return state;
    }

    @Override
    public Object put(Object key, Object value) {
        state.modCount++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        state.modCount++;
        return super.remove(key);
    }

    @Override
    public void clear() {
        state.modCount++;
        super.clear();
    }
}
