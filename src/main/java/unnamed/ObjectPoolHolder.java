/*
 * Holds one ObjectHolder created with 10 and shared by both pool fields, plus a dirty flag and a
 * current value.
 */
package unnamed;

public final class ObjectPoolHolder {
    public final ObjectHolder pool;
    public final ObjectHolder sharedPool;
    public boolean dirty;
    public PoolValue current;

    public ObjectPoolHolder() {
        pool = new  ObjectHolder(10);
        sharedPool = pool;
    }
}
