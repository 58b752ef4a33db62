package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The verification step's change email: back to the account step to give another address.
 */
public final class ChangeEmailAction implements Function0 {
    public final OutcomeRepository form;
    public final MutableState changingEmail;
    public final MutableState step;
    public final int kind;

    public ChangeEmailAction(OutcomeRepository form, MutableState changingEmail, MutableState step, int kind) {
        this.form = form;
        this.changingEmail = changingEmail;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        form.wipe();
        changingEmail.setValue(Boolean.TRUE);
        step.setValue(SetupStep.IDENTITY);
        return Unit.INSTANCE;
    }
}
