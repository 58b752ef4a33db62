package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Retry account completion: loads the setup settings and the setup again and shows its step.
 */
public final class RetryAccountCompletion implements Function0 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final AccountSession session;
    public final Lazy store;
    public final MutableState submitting;
    public final MutableState refreshNeeded;
    public final MutableState errorText;
    public final MutableState setupSession;
    public final MutableState step;
    public final MutableState completion;
    public final MutableState codeVerified;
    public final MutableState terminalFailure;

    public RetryAccountCompletion(CoroutineScope scope, MutableState busy, AccountSession session, Lazy store, MutableState submitting, MutableState refreshNeeded,
            MutableState errorText, MutableState setupSession, MutableState step, MutableState completion, MutableState codeVerified,
            MutableState terminalFailure) {
        this.scope = scope;
        this.busy = busy;
        this.session = session;
        this.store = store;
        this.submitting = submitting;
        this.refreshNeeded = refreshNeeded;
        this.errorText = errorText;
        this.setupSession = setupSession;
        this.step = step;
        this.completion = completion;
        this.codeVerified = codeVerified;
        this.terminalFailure = terminalFailure;
    }

    @Override
    public Object invoke() {
        refreshNeeded.setValue(Boolean.FALSE);
        new SetupService(session, store, Snapshots.mutableStateOf(null)).start(busy, errorText, setupSession, step);
        return Unit.INSTANCE;
    }
}
