// Stands in for one queued edit of an androidx.datastore DataStore.
package unnamed;

/**
 * Sets key to value in the store (removes it when value is null). The continuation of the
 * suspending caller, when there is one, is not resumed: callers do not wait for the write.
 */
public final class WriteTask implements Runnable {
    public final DataStore store;
    public final String key;
    public final Object value;
    public final Object continuation;

    public WriteTask(DataStore store, String key, Object value, Object continuation) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            store.apply(key, value);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Could not write " + store.file, e);
        }
    }
}
