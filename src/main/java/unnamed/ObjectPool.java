/*
 * Keeps up to maxSize spare objects for reuse. obtain pops a stored object, or calls
 * createInstance when the pool is empty, while add and addAll hand objects back. Every returned
 * object that implements Resettable is reset, whether it is kept or dropped for lack of room, and
 * peakSize records the largest pool size seen.
 */
package unnamed;

public abstract class ObjectPool {
    public final int maxSize;
    public final ArrayBag pool;
    public int peakSize;

    public static void recycle(Object obj) {
        if (obj instanceof Resettable) {
            ((Resettable) obj).reset();
        }
    }

    public void add(Object obj) {
        if (obj == null) {
            Preconditions.throwIllegalArgumentText("object cannot be null.");
            return;
        }
        ArrayBag arrayBag = this.pool;
        if (arrayBag.size < this.maxSize) {
            arrayBag.add(obj);
            this.peakSize = Math.max(this.peakSize, arrayBag.size);
            recycle(obj);
            return;
        }
        // A full pool still resets the object but does not keep it.
        recycle(obj);
    }

    public void addAll(ArrayBag objects) {
        if (objects == null) {
            Preconditions.throwIllegalArgumentText("objects cannot be null.");
            return;
        }
        int i = 0;
        int size = objects.size;
        while (true) {
            ArrayBag arrayBag = this.pool;
            if (i >= size) {
                // peakSize is updated once, after the loop; because the loop only adds, the final
                // size is the largest reached during this call.
                this.peakSize = Math.max(this.peakSize, arrayBag.size);
                return;
            }
            Object item = objects.get(i);
            // Null items are skipped silently instead of being rejected as they are in add.
            if (item != null) {
                if (arrayBag.size < this.maxSize) {
                    arrayBag.add(item);
                    recycle(item);
                } else {
                    recycle(item);
                }
            }
            i++;
        }
    }

    public abstract Object createInstance();

    public Object obtain() {
        ArrayBag arrayBag = this.pool;
        if (arrayBag.size == 0) {
            return createInstance();
        }
        return arrayBag.pop();
    }

    public ObjectPool() {
        this(Integer.MAX_VALUE);
    }

    public ObjectPool(int i) {
        this.maxSize = i;
        this.pool = new ArrayBag(16, false);
    }
}
