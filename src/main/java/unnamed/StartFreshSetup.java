package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * No, start fresh: forgets the form and starts the saved setup again at the consents (recording
 * them again sets it back to its identity step).
 */
public final class StartFreshSetup implements Function0 {
    public final SetupService service;
    public final CoroutineScope scope;
    public final MutableState savedSetup;
    public final Lazy store;
    public final MutableState busy;
    public final MutableState submitting;
    public final MutableState emailField;
    public final MutableState errorText;
    public final AccountSession session;
    public final OutcomeRepository form;
    public final MutableState setupSession;
    public final MutableState config;
    public final MutableState step;
    public final MutableState changingEmail;
    public final MutableState mode;
    public final MutableState completion;
    public final MutableState codeVerified;

    public StartFreshSetup(SetupService service, CoroutineScope scope, MutableState savedSetup, Lazy store, MutableState busy, MutableState submitting,
            MutableState emailField, MutableState errorText, AccountSession session, OutcomeRepository form, MutableState setupSession,
            MutableState config, MutableState step, MutableState changingEmail, MutableState mode, MutableState completion,
            MutableState codeVerified) {
        this.service = service;
        this.scope = scope;
        this.savedSetup = savedSetup;
        this.store = store;
        this.busy = busy;
        this.submitting = submitting;
        this.emailField = emailField;
        this.errorText = errorText;
        this.session = session;
        this.form = form;
        this.setupSession = setupSession;
        this.config = config;
        this.step = step;
        this.changingEmail = changingEmail;
        this.mode = mode;
        this.completion = completion;
        this.codeVerified = codeVerified;
    }

    @Override
    public Object invoke() {
        setupSession.setValue(savedSetup.getValue());
        savedSetup.setValue(null);
        form.wipe();
        errorText.setValue(null);
        changingEmail.setValue(Boolean.FALSE);
        codeVerified.setValue(Boolean.FALSE);
        step.setValue(SetupStep.CONSENT);
        mode.setValue(SetupMode.ACTIVE);
        return Unit.INSTANCE;
    }
}
