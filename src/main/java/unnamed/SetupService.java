package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The setup screen's link to the account server: it runs one request at a time in the background
 * (busy while it runs), hands a result to the step that asked, and shows a failure as the error
 * text.
 */
public final class SetupService {
    public final AccountSession session;
    public final Lazy store;
    /** The bootstrap's SetupConfig once loaded. */
    public final MutableState config;

    public SetupService(AccountSession session, Lazy store, MutableState config) {
        this.session = session;
        this.store = store;
        this.config = config;
    }

    public SetupConfig config() {
        return (SetupConfig) config.getValue();
    }

    /**
     * Runs work in the background, busy while it runs and the error text cleared; an AccountSetup,
     * SetupConfig or AccountResult goes to onResult, anything else is shown as the error text.
     */
    public static void run(MutableState busy, MutableState errorText, Callable work, Function1 onResult) {
        busy.setValue(Boolean.TRUE);
        errorText.setValue(null);
        AccountSettingsScreens.runInBackground(work, result -> {
            busy.setValue(Boolean.FALSE);
            if (result instanceof AccountSetup || result instanceof SetupConfig || result instanceof AccountResult) {
                onResult.invoke(result);
            } else {
                errorText.setValue(AccountFlows.describe(result));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs a setup flow's coroutine body in the screen's scope, busy while it runs and the error text
     * cleared; a request that throws (a code that is not 4 digits) shows its failure, as a refused one does.
     */
    public static void launch(CoroutineScope scope, MutableState busy, MutableState errorText, Function2 body) {
        busy.setValue(Boolean.TRUE);
        errorText.setValue(null);
        BuildersKt.launch(scope, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, failure) -> {
            errorText.setValue(AccountFlows.describe(failure));
            return Unit.INSTANCE;
        }), CoroutineStart.DEFAULT, body).invokeOnCompletion(failure -> {
            busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }

    /** The step a setup is at, from the actions the server allows next. */
    public static SetupStep stepFor(AccountSetup setup) {
        if (setup == null) {
            return SetupStep.CONSENT;
        }
        java.util.Collection actions = setup.allowedActions;
        if (actions.contains("finalize")) {
            return SetupStep.FINALIZING;
        }
        if (actions.contains("verify")) {
            return SetupStep.VERIFICATION;
        }
        if (actions.contains("email") || actions.contains("change_email")) {
            return SetupStep.IDENTITY;
        }
        return SetupStep.CONSENT;
    }

    /** Loads the setup settings and the setup under way, then shows its step. */
    public void start(MutableState busy, MutableState errorText, MutableState setupSession, MutableState step) {
        start(busy, errorText, setupSession, step, null, null);
    }

    /**
     * As start, and when mode is given, a setup already past its consents is kept as savedSetup
     * and the screen asks whether to resume it (SetupMode.RESUME_CHOICE).
     */
    public void start(MutableState busy, MutableState errorText, MutableState setupSession, MutableState step, MutableState mode,
            MutableState savedSetup) {
        run(busy, errorText, () -> {
            Object loaded = AccountFlows.setupConfig(session, (SecureAccountStore) store.getValue());
            if (!(loaded instanceof SetupConfig)) {
                return loaded;
            }
            config.setValue(loaded);
            Object current = AccountFlows.currentSetup(session, (SetupConfig) loaded);
            return current instanceof AccountSetup ? current : loaded;
        }, result -> {
            AccountSetup setup = result instanceof AccountSetup ? (AccountSetup) result : null;
            setupSession.setValue(setup);
            step.setValue(stepFor(setup));
            if (mode != null && stepFor(setup) != SetupStep.CONSENT) {
                savedSetup.setValue(setup);
                mode.setValue(SetupMode.RESUME_CHOICE);
            }
            return Unit.INSTANCE;
        });
    }

    /** Fetches the setup again and moves to its step. */
    public void refresh(MutableState busy, MutableState errorText, MutableState setupSession, MutableState step) {
        SetupConfig current = config();
        if (current == null) {
            start(busy, errorText, setupSession, step);
            return;
        }
        run(busy, errorText, () -> AccountFlows.currentSetup(session, current), result -> {
            setupSession.setValue(result);
            if (step != null) {
                step.setValue(stepFor((AccountSetup) result));
            }
            return Unit.INSTANCE;
        });
    }
}
