package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The resume dialog dismissed (kind 2): leaves the setup as back does.
 */
public final class LeaveSetupAction implements Function0 {
    public final OutcomeRepository form;
    public final Function0 onBack;
    public final SetupService service;
    public final MutableState step;
    public final MutableState terminalFailure;
    public final MutableState recovering;
    public final MutableState email;
    public final MutableState termsAccepted;
    public final MutableState privacyAccepted;
    public final int kind;

    public LeaveSetupAction(OutcomeRepository form, Function0 onBack, SetupService service, MutableState step, MutableState terminalFailure, MutableState recovering,
            MutableState email, MutableState termsAccepted, MutableState privacyAccepted, int kind) {
        this.form = form;
        this.onBack = onBack;
        this.service = service;
        this.step = step;
        this.terminalFailure = terminalFailure;
        this.recovering = recovering;
        this.email = email;
        this.termsAccepted = termsAccepted;
        this.privacyAccepted = privacyAccepted;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        form.wipe();
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
