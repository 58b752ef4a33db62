package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The consent step's continue: records both consents through PasswordResetFlow (case 1), or, when
 * the setup is already past consents, goes on to its step.
 */
public final class ConsentAction implements Function0 {
    public final boolean hasLaterStep;
    public final SetupService service;
    public final CoroutineScope scope;
    public final MutableState step;
    public final MutableState busy;
    public final MutableState errorText;
    public final AccountSession session;
    public final SetupConfig config;
    public final Lazy store;
    public final MutableState setupSession;
    public final MutableState submitting;

    public ConsentAction(boolean hasLaterStep, SetupService service, CoroutineScope scope, MutableState step, MutableState busy, MutableState errorText,
            AccountSession session, SetupConfig config, Lazy store, MutableState setupSession, MutableState submitting) {
        this.hasLaterStep = hasLaterStep;
        this.service = service;
        this.scope = scope;
        this.step = step;
        this.busy = busy;
        this.errorText = errorText;
        this.session = session;
        this.config = config;
        this.store = store;
        this.setupSession = setupSession;
        this.submitting = submitting;
    }

    @Override
    public Object invoke() {
        AccountSetup setup = (AccountSetup) setupSession.getValue();
        if (hasLaterStep) {
            step.setValue(SetupService.stepFor(setup));
            return Unit.INSTANCE;
        }
        // The consent request (PasswordResetFlow case 1): the setup in setupSession, the
        // store's binding; on success the answered setup and the identity step, else the error text.
        ReadableState accountStore = store::getValue;
        SetupService.launch(scope, busy, errorText, new PasswordResetFlow(session, config, accountStore, setupSession, errorText, step,
                Snapshots.mutableStateOf(null), errorText, null));
        return Unit.INSTANCE;
    }
}
