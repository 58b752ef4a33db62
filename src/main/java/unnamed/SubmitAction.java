package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A setup step's submit: runs the signup flow (CodeVerifier) in the screen's scope, busy while it
 * runs. Kind 1 (account step): adds the email and password, or replaces the email while changing
 * it, then asks for the code (variant 0). Kind 0 (verification step): completes the verification
 * with the code, then goes on to finishing (variant 1). Arguments 8 to 11 are (changing email,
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
        MutableState setupSession = kind == 1 ? second : first;
        AccountRepository repository = new AccountRepository(session, (SecureAccountStore) store.getValue(), setupSession);
        MutableState errorCode = Snapshots.mutableStateOf(null);
        CodeVerifier verifier;
        if (kind == 1) {
            verifier = new CodeVerifier(repository, form.password().toCharArray(), service.config, first, second, third, errorText, fourth,
                    errorCode, errorText, 0);
        } else {
            // Variant 1 reads its slots as (setup, notice, setup id, step, code verified).
            verifier = new CodeVerifier(repository, ((String) form.verificationCode.getValue()).toCharArray(), service.config, first, errorText,
                    second, third, fourth, errorCode, errorText, 1);
        }
        SetupService.launch(scope, busy, errorText, verifier);
        return Unit.INSTANCE;
    }
}
