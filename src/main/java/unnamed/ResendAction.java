package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The verification step's resend: asks the server for a new code, which it sends once the
 * cooldown has passed; the setup it answers with tells when the next one may be sent.
 */
public final class ResendAction implements Function0 {
    public final SetupService service;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState errorText;
    public final AccountSession session;
    public final Lazy store;
    public final MutableState setupSession;
    public final MutableState submitting;

    public ResendAction(SetupService service, CoroutineScope scope, MutableState busy, MutableState errorText, AccountSession session, Lazy store,
            MutableState setupSession, MutableState submitting) {
        this.service = service;
        this.scope = scope;
        this.busy = busy;
        this.errorText = errorText;
        this.session = session;
        this.store = store;
        this.setupSession = setupSession;
        this.submitting = submitting;
    }

    @Override
    public Object invoke() {
        AccountSetup setup = (AccountSetup) setupSession.getValue();
        SetupService.run(busy, errorText, () -> AccountFlows.resend(session, service.config(), setup), result -> {
            setupSession.setValue(result);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
