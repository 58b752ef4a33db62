package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Check server status (kind 0 in the resume dialog, 1 as the finishing step's button): asks for
 * the setup under way again and shows its step.
 */
public final class CheckServerStatusAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final AccountSession session;
    public final Lazy store;
    public final MutableState submitting;
    public final MutableState errorText;
    public final MutableState emailField;
    public final MutableState setupSession;
    public final MutableState savedSetup;
    public final MutableState mode;
    public final MutableState step;
    public final MutableState changingEmail;
    public final MutableState completion;
    public final MutableState codeVerified;
    public final MutableState config;
    public final int kind;

    public CheckServerStatusAction(CoroutineScope scope, MutableState busy, AccountSession session, Lazy store, MutableState submitting, MutableState errorText,
            MutableState emailField, MutableState setupSession, MutableState savedSetup, MutableState mode, MutableState step,
            MutableState changingEmail, MutableState completion, MutableState codeVerified, MutableState config, int kind) {
        this.scope = scope;
        this.busy = busy;
        this.session = session;
        this.store = store;
        this.submitting = submitting;
        this.errorText = errorText;
        this.emailField = emailField;
        this.setupSession = setupSession;
        this.savedSetup = savedSetup;
        this.mode = mode;
        this.step = step;
        this.changingEmail = changingEmail;
        this.completion = completion;
        this.codeVerified = codeVerified;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        mode.setValue(SetupMode.ACTIVE);
        new SetupService(session, store, config).refresh(busy, errorText, setupSession, step);
        return Unit.INSTANCE;
    }
}
