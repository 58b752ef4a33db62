package unnamed;

// Suspension frame for AccountSession.process.
public final class ContinuationState2 extends SuspendFrame {
    public ContinuationResult result;
    public Object input;
    public int stateBits;
    public final AccountSession session;

    public ContinuationState2(AccountSession context, SuspendFrame then) {
        super(then);
        this.session = context;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        // Sets the top bit of stateBits on every resume before process re-enters with this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.process(null, 0L, null, null, this);
    }
}
