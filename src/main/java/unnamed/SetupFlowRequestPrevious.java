/*
 * Runs as a no-argument callback that rewinds a setup flow kept in shared state holders. It clears
 * any error, then branches on the current SetupStep ordinal. Depending on that step, it resets the
 * secret fields, typed input, email-change flag or consent flags, and selects an earlier step.
 * Ordinals 0, 1 and 4 leave the step unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupFlowRequestPrevious extends BaseLambda implements Function0 {
    public final OutcomeRepository secretFields;
    public final MutableState errorMessage;
    public final MutableState currentStep;
    public final MutableState inputText;
    public final MutableState emailChangePending;
    public final MutableState setupSession;
    public final MutableState firstConsent;
    public final MutableState secondConsent;

    public SetupFlowRequestPrevious(OutcomeRepository secretFields, MutableState errorMessage, MutableState currentStep, MutableState inputText, MutableState emailChangePending, MutableState setupSession, MutableState firstConsent, MutableState secondConsent) {
        super(0, AccountSettingsScreens.class, "requestPrevious", "SetupFlow$requestPrevious(Lcom/sytarix/bannerandbarter/platform/SecretFields;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.secretFields = secretFields;
        this.errorMessage = errorMessage;
        this.currentStep = currentStep;
        this.inputText = inputText;
        this.emailChangePending = emailChangePending;
        this.setupSession = setupSession;
        this.firstConsent = firstConsent;
        this.secondConsent = secondConsent;
    }

    // Moves the setup flow one step back
    @Override
    public final Object invoke() {
        MutableState errorState = this.errorMessage;
        // The error is cleared before the step is checked, so even steps that do not move drop any
        // error on display.
        errorState.setValue(null);
        MutableState stepState = this.currentStep;
        int ordinal = ((SetupStep) stepState.getValue()).ordinal();
        // Ordinals 0 and 1 go straight to the final Unit return, and ordinal 4 reaches the same
        // return by passing all the branches below.
        if (!(ordinal == 0 || ordinal == 1)) {
            MutableState emailChange = this.emailChangePending;
            OutcomeRepository fields = this.secretFields;
            MutableState input = this.inputText;
            ReadableState sessionState = this.setupSession;
            if (ordinal == 2) {
                // Leaving step 2 discards the entered secret fields and resets the typed text to
                // empty.
                fields.clear();
                input.setValue("");
                // If an email change is pending, the flag is cleared and the flow returns to
                // VERIFICATION; otherwise it returns to CONSENT.
                if (((Boolean) emailChange.getValue()).booleanValue()) {
                    emailChange.setValue(Boolean.FALSE);
                    stepState.setValue(SetupStep.VERIFICATION);
                } else {
                    AccountSetup value = (AccountSetup) sessionState.getValue();
                    // When the session is null or its allowed actions lack record_consents, both
                    // consent flags are set to true before CONSENT is shown. For example, a null
                    // session sets both.
                    if (value == null || !value.allowedActions.contains("record_consents")) {
                        Boolean bool = Boolean.TRUE;
                        this.firstConsent.setValue(bool);
                        this.secondConsent.setValue(bool);
                    }
                    stepState.setValue(SetupStep.CONSENT);
                }
                return Unit.INSTANCE;
            } else if (ordinal == 3) {
                fields.clear();
                AccountSetup value2 = (AccountSetup) sessionState.getValue();
                // From step 3 the flow moves back to IDENTITY only if the session allows
                // change_email. It also sets the pending flag, so a later back from step 2 goes to
                // VERIFICATION. Otherwise the fields are cleared but the step stays.
                if (value2 != null && value2.allowedActions.contains("change_email")) {
                    emailChange.setValue(Boolean.TRUE);
                    stepState.setValue(SetupStep.IDENTITY);
                }
                return Unit.INSTANCE;
            } else if (ordinal != 4) {
                // Reached for any ordinal above 4.
                ErrorUtil.unexpectedBranch();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
