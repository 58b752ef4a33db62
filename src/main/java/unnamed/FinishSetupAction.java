package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The finishing step's finish (kind 1): the complete button's action under the name the setup
 * flow's finish handler uses; asks the server whether the setup is done.
 */
public final class FinishSetupAction extends CompleteAction {
    public FinishSetupAction(SetupService service, CoroutineScope scope, Lazy store, MutableState completion, MutableState setupSession, MutableState busy,
            MutableState recovering, MutableState terminalFailure, MutableState completionResult, MutableState errorText, AccountSession session,
            Function1 onComplete, String origin, MutableState refreshNeeded, MutableState submitting, int kind) {
        super(service, scope, store, completion, setupSession, busy, recovering, terminalFailure, completionResult, errorText, session,
                onComplete, origin, refreshNeeded, submitting, kind);
    }
}
