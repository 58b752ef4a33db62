/*
 * A continuation frame that stores the resumed value and re-enters CallDispatcher.dispatch with
 * itself, so dispatch can read result and label here.
 */
package unnamed;

public final class ResumableCall2 extends ContinuationFrame {
    public final CallDispatcher dispatcher;
    public int label;
    public Object result;

    public ResumableCall2(CallDispatcher d, ContinuationFrame c) {
        super(c);
        this.dispatcher = d;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(this);
    }
}
