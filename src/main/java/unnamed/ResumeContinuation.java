/*
 * Carries the resume state for AccountSession.fetchCurrentSetup. When resumed, it stores the
 * incoming result, marks label, and re-enters fetchCurrentSetup with itself as the continuation,
 * so that call picks up where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountSession session;

    public ResumeContinuation(AccountSession accountSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.session.fetchCurrentSetup(null, this);
    }
}
