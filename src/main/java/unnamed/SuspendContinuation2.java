/*
 * Frame for a suspended call on owner: continueWith stores the resumed value, sets state's top bit
 * while keeping its lower bits, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {

    public final SuspendOwner owner;
    public SuspendNode next;

    public Object result;

    public int state;

    public SuspendContinuation2(SuspendOwner owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return this.owner.resume(this);
    }
}
