// Stands in for the unknown library queue that Defaults2 shares, built on an array storage; nothing calls
// a member of it.
package unnamed;

public final class Queue {
    public final ArrayStorage storage;

    public Queue(ArrayStorage storage) {
        this.storage = storage;
    }
}
