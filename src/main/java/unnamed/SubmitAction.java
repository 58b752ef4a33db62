package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A setup step's submit. Kind 1 (account step): adds the email and password, or replaces the email
 * while changing it, then asks for the code. Kind 0 (verification step): completes the
 * verification with the code, then goes on to finishing. Arguments 8 to 11 are (changing email,
 * setup, email, step) for kind 1 and (setup, completion, step, code verified) for kind 0.
 */
public final class SubmitAction implements Function0 {
    public final SetupService service;
    public final OutcomeRepository form;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState errorText;
    public final AccountSession session;
    public final Lazy store;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState submitting;
    public final int kind;

    public SubmitAction(SetupService service, OutcomeRepository form, CoroutineScope scope, MutableState busy, MutableState errorText,
            AccountSession session, Lazy store, MutableState first, MutableState second, MutableState third, MutableState fourth,
            MutableState submitting, int kind) {
        this.service = service;
        this.form = form;
        this.scope = scope;
        this.busy = busy;
        this.errorText = errorText;
        this.session = session;
        this.store = store;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.submitting = submitting;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SetupConfig config = service.config();
        if (kind == 1) {
            MutableState changingEmail = first;
            MutableState setupSession = second;
            String email = (String) third.getValue();
            MutableState step = fourth;
            char[] password = form.password().toCharArray();
            boolean changing = (Boolean) changingEmail.getValue();
            AccountSetup setup = (AccountSetup) setupSession.getValue();
            SetupService.run(busy, errorText, () -> AccountFlows.addEmail(session, config, setup, email, password, changing), result -> {
                setupSession.setValue(result);
                changingEmail.setValue(Boolean.FALSE);
                step.setValue(SetupStep.VERIFICATION);
                return Unit.INSTANCE;
            });
        } else {
            MutableState setupSession = first;
            MutableState step = third;
            MutableState codeVerified = fourth;
            char[] code = ((String) form.verificationCode.getValue()).toCharArray();
            AccountSetup setup = (AccountSetup) setupSession.getValue();
            SetupService.run(busy, errorText, () -> AccountFlows.verify(session, config, setup, code), result -> {
                setupSession.setValue(result);
                codeVerified.setValue(Boolean.TRUE);
                form.wipe();
                step.setValue(SetupStep.FINALIZING);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
