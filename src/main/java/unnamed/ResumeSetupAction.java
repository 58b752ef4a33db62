package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Yes, resume setup: continues the saved setup at its step.
 */
public final class ResumeSetupAction implements Function0 {
    public final MutableState savedSetup;
    public final MutableState step;
    public final MutableState changingEmail;
    public final MutableState setupSession;
    public final Lazy store;
    public final MutableState busy;
    public final MutableState mode;
    public final MutableState completion;
    public final MutableState codeVerified;

    public ResumeSetupAction(MutableState savedSetup, MutableState step, MutableState changingEmail, MutableState setupSession, Lazy store, MutableState busy,
            MutableState mode, MutableState completion, MutableState codeVerified) {
        this.savedSetup = savedSetup;
        this.step = step;
        this.changingEmail = changingEmail;
        this.setupSession = setupSession;
        this.store = store;
        this.busy = busy;
        this.mode = mode;
        this.completion = completion;
        this.codeVerified = codeVerified;
    }

    @Override
    public Object invoke() {
        AccountSetup saved = (AccountSetup) savedSetup.getValue();
        setupSession.setValue(saved);
        changingEmail.setValue(Boolean.FALSE);
        step.setValue(SetupService.stepFor(saved));
        mode.setValue(SetupMode.ACTIVE);
        return Unit.INSTANCE;
    }
}
