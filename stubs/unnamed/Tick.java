// Stands in for ProcessLifecycleOwner's delayed dispatch runnable.
package unnamed;

/**
 * Kind 8: the process stop that FrameTicker posts when its last activity stops.
 */
public final class Tick implements Runnable {
    public final int kind;
    public final FrameTicker owner;

    public Tick(int kind, FrameTicker owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dispatchStopIfNeeded();
    }
}
