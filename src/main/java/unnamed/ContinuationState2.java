/*
 * Holds the state that deleteSession keeps across suspensions. On resume it re-enters
 * deleteSession with null and zero arguments and passes itself as the continuation, so the saved
 * frame drives execution.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension frame for AccountSession.deleteSession.
public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public Object input;
    public int stateBits;
    public final AccountSession session;

    public ContinuationState2(AccountSession context, ContinuationImpl then) {
        super(then);
        this.session = context;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Setting the sign bit before re-entry lets deleteSession tell a resume apart from a first
        // call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.deleteSession(null, 0L, null, null, this);
    }
}
