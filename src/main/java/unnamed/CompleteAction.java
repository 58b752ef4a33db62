package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The finishing step's complete (kind 0; the flow's finish button, kind 1, is the subclass FinishSetupAction):
 * submits the finishing step again (AccountSettingsScreens.submitSetupStep), which completes the
 * verified setup and hands the new account's issued session to onComplete.
 */
public class CompleteAction implements Function0 {
    public final SetupService service;
    public final CoroutineScope scope;
    public final Lazy store;
    public final MutableState completion;
    public final MutableState setupSession;
    public final MutableState busy;
    public final MutableState recovering;
    public final MutableState terminalFailure;
    public final MutableState completionResult;
    public final MutableState errorText;
    public final AccountSession session;
    public final Function1 onComplete;
    public final String origin;
    public final MutableState refreshNeeded;
    public final MutableState submitting;
    public final int kind;

    public CompleteAction(SetupService service, CoroutineScope scope, Lazy store, MutableState completion, MutableState setupSession, MutableState busy,
            MutableState recovering, MutableState terminalFailure, MutableState completionResult, MutableState errorText, AccountSession session,
            Function1 onComplete, String origin, MutableState refreshNeeded, MutableState submitting, int kind) {
        this.service = service;
        this.scope = scope;
        this.store = store;
        this.completion = completion;
        this.setupSession = setupSession;
        this.busy = busy;
        this.recovering = recovering;
        this.terminalFailure = terminalFailure;
        this.completionResult = completionResult;
        this.errorText = errorText;
        this.session = session;
        this.onComplete = onComplete;
        this.origin = origin;
        this.refreshNeeded = refreshNeeded;
        this.submitting = submitting;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AccountSettingsScreens.submitSetupStep(service, scope, store, setupSession, completionResult, busy, recovering, terminalFailure, errorText,
                refreshNeeded, session, onComplete, origin, completion, submitting, true);
        return Unit.INSTANCE;
    }
}
