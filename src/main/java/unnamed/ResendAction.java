package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The verification step's resend: asks the server for the setup again, which sends a new code
 * once the cooldown has passed and reports when the next one may be sent.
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
        service.refresh(busy, errorText, setupSession, null);
        return Unit.INSTANCE;
    }
}
