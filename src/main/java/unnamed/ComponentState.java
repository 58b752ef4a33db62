/*
 * Mutable record of one hosted component's lifecycle slot: its index, owner, current and pending
 * stages, and retry, priority and mode counters.
 */
package unnamed;

public final class ComponentState {
    public LifecycleStage currentState;
    public int index;
    public int maxRetries;
    public int priority;
    public int retryCount;
    public int mode;
    public boolean restored;
    public LifecycleStage pendingState;
    public HostedComponent owner;
    
    public ComponentState(int index, HostedComponent owner) {
        this.index = index;
        this.owner = owner;
        this.restored = false;
        // Current and pending stages start out equal, both at RESUMED.
        pendingState = currentState = LifecycleStage.RESUMED;
    }
    
    // Same as above but marks the state as restored; the last argument is not used.
    public ComponentState(int index, HostedComponent owner, int dummy) {
        this.index = index;
        this.owner = owner;
        this.restored = true;
        pendingState = currentState = LifecycleStage.RESUMED;
    }
    
    /**
     * Leaves both stages and the owner null, the counters at zero and restored false; callers must
     * fill them in.
     */
    public ComponentState() {
    }
}
