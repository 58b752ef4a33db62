/*
 * Node of a doubly linked list whose next and prev links are read and swapped through Unsafe, at
 * field offsets resolved once in the static block. unlinkCancelled splices out cancelled
 * neighbours in four steps. It walks the prev links back past cancelled nodes and walks forward
 * past cancelled successors, stopping at the last node. It then CAS-sets the successor's prev link
 * and writes the predecessor's next link, and repeats the whole pass if either end has been
 * cancelled in the meantime. A next value equal to BorderStroke.END marks the tail.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int STATE_NONE = 0;
    /**
     * Byte offsets of the two volatile fields; every Unsafe read, write and CAS below depends on
     * them.
     */
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeNode(Node node) {
        this._prev$volatile = node;
    }

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            // A reflection failure, such as a renamed field, is rethrown unchecked and fails class
            // initialisation.
            throw sneakyThrow(e);
        }
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public abstract boolean isCancelled();

    public final LockFreeNode getNext() {
        Object rawValue = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // Both the END marker and a next link that was never set read as null, so callers see no
        // successor either way.
        return rawValue == BorderStroke.END ? null : (LockFreeNode) rawValue;
    }

    public final void unlinkCancelled() {
        // A node with no successor has nothing after it to relink.
        if (getNext() == null) return;
        outer:
        while (true) {
            LockFreeNode prevNode = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
            // Walks back to the nearest predecessor that is not cancelled, or to null if the chain
            // runs out.
            while (prevNode != null && prevNode.isCancelled()) {
                prevNode = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(prevNode, PREV_OFFSET);
            }
            LockFreeNode node = (LockFreeNode) getNext();
            // getClass throws NullPointerException if the successor has disappeared since the
            // check at the top.
            node.getClass();
            // Skip cancelled successors, but never past the last node.
            while (node.isCancelled()) {
                LockFreeNode nextNode = node.getNext();
                if (nextNode == null) {
                    break;
                }
                node = nextNode;
            }
            while (true) {
                Object prev = UnsafeHolder.UNSAFE.getObjectVolatile(node, PREV_OFFSET);
                // A successor whose prev is already null keeps it null; otherwise its prev now
                // points at the live predecessor found above.
                Object newPrev = prev == null ? null : prevNode;
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(node, PREV_OFFSET, prev, newPrev)) {
                    if (prevNode != null) {
                        // The predecessor skips forward to node only after the CAS has succeeded.
                        UnsafeHolder.UNSAFE.putObjectVolatile(prevNode, NEXT_OFFSET, node);
                    }
                    // Start over if either neighbour was cancelled meanwhile.
                    if ((node.isCancelled() && node.getNext() != null) || (prevNode != null && prevNode.isCancelled())) {
                        continue outer;
                    }
                    return;
                }
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
