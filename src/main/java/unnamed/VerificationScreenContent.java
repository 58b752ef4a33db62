/*
 * Draws one step of the account setup flow inside a column, choosing the content from the
 * SetupStep ordinal passed to invoke: 0 shows a starting message, 1 the terms and privacy
 * consents, 2 the email and password form, 3 code verification and 4 completion. Screen state is
 * held in the MutableState and other fields handed to the constructor, and the same objects are
 * passed on to the click actions built here, so those actions and this content share values. Each
 * click handler is kept in a composer slot and rebuilt only when an input it depends on reports a
 * change. Every branch opens and closes its own composer groups.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;

import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Serves as a four-argument function: the column scope is never read, the second argument is the
 * SetupStep, the third the Composer and the fourth the change flags as an Integer.
 */
public final class VerificationScreenContent implements Function4 {
    /**
     * Passed to the verify, create, consent and change-email actions and included in their rebuild
     * checks, but never read directly here.
     */
    public final MutableState outcome;
    public final SetupService service;
    public final CoroutineScope scope;
    public final AccountSession accountSession;
    /**
     * Handed to the actions and compared by instance; the consent step also requires
     * loadCurrentSetup to return non-null for it.
     */
    public final Lazy setupState;
    /**
     * Holds the typed values: verificationCode and confirmPassword are read as MutableState and
     * password() returns the current password, and each text field writes back through a
     * FieldUpdater built on this object.
     */
    public final OutcomeRepository form;
    /**
     * Passed to CompleteAction and to the verify SubmitAction, and checked with changed before
     * either is rebuilt.
     */
    public final MutableState completionState;
    /**
     * Read through isSavingFlag to choose the status text and read directly when deciding whether
     * the complete button appears.
     */
    public final MutableState recoveryMode;
    /**
     * Read through isReadOnlyFlag, both for the terminal status text and to hide the complete
     * button.
     */
    public final MutableState terminalFailure;
    public final MutableState completionResult;
    public final MutableState refreshNeeded;
    /**
     * Captured by CompleteAction and compared with changed before that action is reused.
     */
    public final Function1 onComplete;
    /**
     * Compared with changed and passed into CompleteAction; it is never displayed.
     */
    public final String origin;
    /**
     * Read through a ReadableState cast as a nullable SetupConfig, which controls the secondary
     * button, registration and the consent document links.
     */
    public final MutableState config;
    /**
     * Holds the current AccountSetup or null; its allowedActions strings gate the consent, create,
     * verify, resend and change-email buttons, and a null value leaves every one of them disabled.
     */
    public final MutableState setupSession;
    /**
     * Consent checkbox state for step 1; it and privacyAccepted must both be true before the
     * consent button is enabled.
     */
    public final MutableState termsAccepted;
    public final MutableState privacyAccepted;
    /**
     * Boolean flag read both directly and through isPending; it is given to the primary buttons as
     * their loading argument, and when true it disables the text fields and the buttons of steps 1
     * to 3.
     */
    public final MutableState busy;
    /**
     * Checked through isSubmitting next to busy; it blocks the consent, create, verify, resend and
     * complete buttons but not the change-email link or the text fields.
     */
    public final MutableState submitting;
    /**
     * Passed to the complete, submit, resend and consent actions; this class never renders it.
     */
    public final MutableState errorText;
    /**
     * Text of the email field in step 2, which must contain '@' for the create button.
     */
    public final MutableState email;
    public final MutableState passwordVisible;
    /**
     * Chooses which allowed action the create button needs, "change_email" when true and "email"
     * otherwise; it is also handed to ChangeEmailAction and the create SubmitAction.
     */
    public final MutableState changingEmail;
    /**
     * Only passed on to the verify SubmitAction.
     */
    public final MutableState codeVerified;

    /**
     * Keeps every argument as given; nothing is read until invoke runs, so the states can change
     * freely between compositions.
     */
    public VerificationScreenContent(MutableState outcome, SetupService service, CoroutineScope scope, AccountSession accountSession,
                                     Lazy setupState, OutcomeRepository form, MutableState completionState, MutableState recoveryMode,
                                     MutableState terminalFailure, MutableState completionResult, MutableState refreshNeeded, Function1 onComplete,
                                     String origin, MutableState config, MutableState setupSession, MutableState termsAccepted,
                                     MutableState privacyAccepted, MutableState busy, MutableState submitting, MutableState errorText, MutableState email,
                                     MutableState passwordVisible, MutableState changingEmail, MutableState codeVerified) {
        this.outcome = outcome;
        this.service = service;
        this.scope = scope;
        this.accountSession = accountSession;
        this.setupState = setupState;
        this.form = form;
        this.completionState = completionState;
        this.recoveryMode = recoveryMode;
        this.terminalFailure = terminalFailure;
        this.completionResult = completionResult;
        this.refreshNeeded = refreshNeeded;
        this.onComplete = onComplete;
        this.origin = origin;
        this.config = config;
        this.setupSession = setupSession;
        this.termsAccepted = termsAccepted;
        this.privacyAccepted = privacyAccepted;
        this.busy = busy;
        this.submitting = submitting;
        this.errorText = errorText;
        this.email = email;
        this.passwordVisible = passwordVisible;
        this.changingEmail = changingEmail;
        this.codeVerified = codeVerified;
    }

    /**
     * Builds the column node, fills it with the branch for step.ordinal() and closes it; when the
     * composer reports nothing to do, it skips the whole group instead.
     */
    @Override
    public final Object invoke(Object columnScope, Object stepValue, Object composerValue, Object changedValue) {
        SetupStep step = (SetupStep) stepValue;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When neither bit 0x10 nor 0x20 is set, the step's ordinal is compared through the
        // composer: a changed ordinal ORs in 32 and an unchanged one 16. For example, changed 0
        // with an unchanged ordinal becomes 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(step.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear,
        // that is (changed & 0x91) == 144. With changed 16 the masked value is 16, not 144, so
        // true is passed; a false result from shouldExecute sends control to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            // Emit the column node that holds the content of the current step
            MeasurePolicy measurePolicy = Composables.columnMeasurePolicy(new SpacedArrangement(10.0F, null), Alignments.START, composer, 6);
            // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ValueCodec modifier = ModifierMaterializer.materialize(composer, Modifiers.INSTANCE);
            NodeFactory nodeConstructor = NodeSetters.CONSTRUCTOR;
            // The node opened here is closed by endGroup(true) after the step content, so every
            // child emitted below belongs to it.
            composer.startReusableNode();
            // On the first pass the composer is inserting and a new node is created from
            // CONSTRUCTOR; on later passes the existing node is taken over with useNode.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are applied through the
            // NodeSetters entries on each pass, with ON_ATTACH run through init between the key
            // hash and the modifier.
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = compositeKeyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            Updaters.init(composer, NodeSetters.ON_ATTACH);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, modifier);
            // Nested inequality tests route 0 to the starting message at the end, 1 to the consent
            // step, 2 to the account form, 3 to verification and 4 to completion.
            int ordinal = step.ordinal();
            if (ordinal != 0) {
                // nextSlot yields EMPTY until a value has been stored, so each cached callback
                // below is built on the first pass even when no input reports a change.
                Object empty = EmptyMarker.EMPTY;
                // Only the verification branch assigns this, from the session's retryAt.
                Instant resendAt = null;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any ordinal above 4 ends here and returns null rather than
                                // Unit.INSTANCE.
                                composer.startInnerGroup(1121407006);
                                composer.endGroup(false);
                                ErrorUtil.unexpectedBranch();
                                return null;
                            }
                            // Completion step: one status line and, when nothing is running or
                            // failed, the finish button.
                            composer.startInnerGroup(414426198);
                            boolean recovering = AccountSettingsScreens.isSavingFlag(recoveryMode);
                            // The status text takes the first case that holds, in this order:
                            // recovery mode, terminal failure, refreshNeeded, and otherwise the
                            // plain completing message. For example, recovery and terminal both
                            // set still shows the recovery text.
                            TextComposables.text(StringResources.stringResource(recovering ? R.string.account_completion_recovery
                                    : AccountSettingsScreens.isReadOnlyFlag(terminalFailure) ? R.string.account_completion_terminal
                                    : ((Boolean) refreshNeeded.getValue()).booleanValue() ? R.string.account_completion_refresh
                                    : R.string.completing_registration, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 0, 262142);
                            // The complete button appears only when nothing is pending or
                            // submitting, recoveryMode is false and terminal failure is not
                            // flagged; otherwise an empty group with its own key takes its place.
                            if (!AccountSettingsScreens.isPending(busy) && !AccountSettingsScreens.isSubmitting(submitting)
                                    && !(Boolean) recoveryMode.getValue()
                                    && !AccountSettingsScreens.isReadOnlyFlag(terminalFailure)) {
                                composer.startInnerGroup(415130890);
                                // Bitwise | instead of || makes every changed and changedInstance
                                // call run on every pass and in the same order, whatever the
                                // earlier results were.
                                boolean invalid = composer.changedInstance(setupState) | composer.changed(completionState)
                                        | composer.changed(recoveryMode) | composer.changed(terminalFailure) | composer.changedInstance(service);
                                invalid = invalid | composer.changed(completionResult) | composer.changedInstance(scope)
                                        | composer.changedInstance(accountSession) | composer.changed(refreshNeeded);
                                invalid = invalid | composer.changed(onComplete);
                                invalid = invalid | composer.changed(origin);
                                // The stored CompleteAction is reused while none of the checked
                                // inputs change, so PrimaryButton receives the same instance
                                // across passes.
                                Object onClick = composer.nextSlot();
                                if (invalid || onClick == empty) {
                                    CompleteAction action = new CompleteAction(service, scope, setupState,
                                            completionState, setupSession, busy, recoveryMode, terminalFailure,
                                            completionResult, errorText, accountSession, onComplete, origin,
                                            refreshNeeded, submitting, 0);
                                    composer.updateValue(action);
                                    onClick = action;
                                }
                                AccountComponentsKt.PrimaryButton((Function0) onClick, null, false, false,
                                        SetupScreenSingletons.completeContent, composer, 24576, 14);
                                composer.endGroup(false);
                            } else {
                                composer.startInnerGroup(415302909);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            // Verification step: instructions, masked destination, code entry,
                            // expiry, the verify button, resend with its cooldown time, and the
                            // change-email link.
                            composer.startInnerGroup(410197209);
                            AccountSetup current = (AccountSetup) setupSession.getValue();
                            // An upgrade is required only when the session exists and its
                            // verificationFormat equals "opaque_sha256_v1"; a null session
                            // compares null and yields false. When true, it swaps the instruction
                            // text, disables the code field and the verify button, and is handed
                            // to the resend button's content.
                            boolean upgradeRequired = ObjectUtils.areEqual(current != null ? current.verificationFormat : null,
                                    "opaque_sha256_v1");
                            TextComposables.text(StringResources.stringResource(upgradeRequired ? R.string.verification_upgrade_required
                                    : R.string.verification_instruction, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 0, 262142);
                            AccountSetup destinationSession = (AccountSetup) setupSession.getValue();
                            String destination;
                            if (destinationSession != null) {
                                destination = destinationSession.maskedDestination;
                            } else {
                                destination = null;
                            }
                            // Both arms open a group with a different key and share the endGroup
                            // after the if, so the destination line can appear or vanish without
                            // disturbing the groups around it.
                            if (destination == null) {
                                composer.startInnerGroup(410348550);
                            } else {
                                composer.startInnerGroup(410348551);
                                TextComposables.text(StringResources.stringResource(R.string.destination, new Object[]{destination}, composer), null, 0L, 0L,
                                        null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                            }
                            composer.endGroup(false);
                            // The field shows form.verificationCode and writes through
                            // FieldUpdater(form, 0); the password and confirm fields use the same
                            // class with 1 and 2.
                            String code = (String) ((MutableState) form.verificationCode).getValue();
                            ValueCodec fieldStyle = Modifiers.INSTANCE;
                            // The code field is disabled while pending or when an upgrade is
                            // required.
                            boolean codeEnabled = !AccountSettingsScreens.isPending(busy) && !upgradeRequired;
                            KeyboardOptions codeOptions = new KeyboardOptions(3, 7, 115);
                            boolean formChanged = composer.changed(form);
                            Object codeSetter = composer.nextSlot();
                            if (formChanged || codeSetter == empty) {
                                codeSetter = new FieldUpdater(form, 0);
                                composer.updateValue(codeSetter);
                            }
                            AccountComponentsKt.AccountTextField(code, (Function1) codeSetter, fieldStyle, null, codeEnabled,
                                    true, false, SetupScreenSingletons.codeLabel, null, null, codeOptions, null,
                                    composer, 12779904, 48, 5960);
                            AccountSetup expirySession = (AccountSetup) setupSession.getValue();
                            Instant expiresAt;
                            if (expirySession != null) {
                                expiresAt = expirySession.verificationExpiresAt;
                            } else {
                                expiresAt = null;
                            }
                            // The expiry line appears only when the session carries
                            // verificationExpiresAt, which is passed to
                            // R.string.verification_expiry as an Instant argument.
                            if (expiresAt == null) {
                                composer.startInnerGroup(411015422);
                            } else {
                                composer.startInnerGroup(411015423);
                                TextComposables.text(StringResources.stringResource(R.string.verification_expiry, new Object[]{expiresAt}, composer), null, 0L,
                                        0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                            }
                            composer.endGroup(false);
                            // A four-character code can be submitted while the session allows "verify"
                            AccountSetup verifySession;
                            boolean canVerify;
                            // With a session that allows "verify", the code "123" gives false,
                            // "1234" gives true and "12345" gives false again, because the length
                            // must be exactly 4. An upgrade, a busy state or a submitting state
                            // also gives false.
                            if (!upgradeRequired && !(Boolean) busy.getValue()
                                    && !AccountSettingsScreens.isSubmitting(submitting)
                                    && (verifySession = (AccountSetup) setupSession.getValue()) != null
                                    && (verifySession.allowedActions.contains("verify")
                                    && ((String) ((MutableState) form.verificationCode).getValue()).length() == 4)) {
                                canVerify = true;
                            } else {
                                canVerify = false;
                            }
                            // The verify button's loading argument follows busy directly,
                            // separately from canVerify.
                            boolean loading = (Boolean) busy.getValue();
                            boolean verifyInvalid = composer.changedInstance(service) | composer.changed(form) | composer.changedInstance(scope)
                                    | composer.changedInstance(accountSession) | composer.changedInstance(setupState) | composer.changed(completionState)
                                    | composer.changed(outcome);
                            Object onVerify = composer.nextSlot();
                            if (verifyInvalid || onVerify == empty) {
                                // Variant 0 of SubmitAction is the verify handler and also
                                // receives completionState and codeVerified; the create step
                                // builds variant 1 with a different argument list.
                                onVerify = new SubmitAction(service, form, scope, busy, errorText, accountSession,
                                        setupState, setupSession, completionState, outcome, codeVerified, submitting, 0);
                                composer.updateValue(onVerify);
                            }
                            AccountComponentsKt.PrimaryButton((Function0) onVerify, null, canVerify, loading,
                                    SetupScreenSingletons.verifyContent, composer, 24576, 2);
                            // Resending needs the "resend" action and an elapsed cooldown
                            boolean canResend;
                            // With "resend" allowed and retryAt 30 seconds ahead, isAfter(now)
                            // holds and canResend is false; once retryAt is at or before now, or
                            // is null, it becomes true. The session is read again for the
                            // cooldown, and a null result from that read counts as no cooldown.
                            if (!(Boolean) busy.getValue() && !AccountSettingsScreens.isSubmitting(submitting)) {
                                AccountSetup resendSession = (AccountSetup) setupSession.getValue();
                                if (resendSession != null && resendSession.allowedActions.contains("resend")) {
                                    AccountSetup cooldownSession = (AccountSetup) setupSession.getValue();
                                    if (cooldownSession != null) {
                                        Instant availableAt = cooldownSession.retryAt;
                                        // Instant.now() is read only while composing, so canResend
                                        // reflects the time of the latest pass.
                                        if (availableAt != null && availableAt.isAfter(Instant.now())) {
                                            canResend = false;
                                        } else {
                                            canResend = true;
                                        }
                                    } else {
                                        canResend = true;
                                    }
                                } else {
                                    canResend = false;
                                }
                            } else {
                                canResend = false;
                            }
                            // The resend handler is rebuilt only when the service, scope,
                            // accountSession or setupState instance changes.
                            boolean resendInvalid = composer.changedInstance(service) | composer.changedInstance(scope) | composer.changedInstance(accountSession)
                                    | composer.changedInstance(setupState);
                            Object onResend = composer.nextSlot();
                            if (resendInvalid || onResend == empty) {
                                ResendAction action = new ResendAction(service, scope, busy, errorText, accountSession,
                                        setupState, setupSession, submitting);
                                composer.updateValue(action);
                                onResend = action;
                            }
                            // The button content is a composable lambda built from
                            // VerificationCodeAction, which receives upgradeRequired.
                            AccountComponentsKt.SecondaryButton((Function0) onResend, null, canResend,
                                    ComposableLambdas.composableLambda(196835574, new VerificationCodeAction(upgradeRequired), composer), composer, 3072, 2);
                            AccountSetup resendTimeSession = (AccountSetup) setupSession.getValue();
                            if (resendTimeSession != null) {
                                resendAt = resendTimeSession.retryAt;
                            }
                            // The resend time is shown whenever retryAt is set, even after it has
                            // passed and resending is enabled again.
                            if (resendAt == null) {
                                composer.startInnerGroup(413982401);
                                composer.endGroup(false);
                            } else {
                                composer.startInnerGroup(413982402);
                                TextComposables.text(StringResources.stringResource(R.string.resend_available, new Object[]{resendAt}, composer), null, 0L, 0L,
                                        null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                                composer.endGroup(false);
                            }
                            AccountSetup changeSession;
                            boolean canChangeEmail;
                            // Unlike verify and resend, the change-email link ignores submitting
                            // and upgradeRequired; it needs only busy to be false and
                            // "change_email" among the allowed actions.
                            if (!(Boolean) busy.getValue()
                                    && (changeSession = (AccountSetup) setupSession.getValue()) != null
                                    && changeSession.allowedActions.contains("change_email")) {
                                canChangeEmail = true;
                            } else {
                                canChangeEmail = false;
                            }
                            // ChangeEmailAction receives form, changingEmail and outcome, and is
                            // rebuilt when form or outcome reports a change.
                            boolean changeInvalid = composer.changed(form) | composer.changed(outcome);
                            Object onChangeEmail = composer.nextSlot();
                            if (changeInvalid || onChangeEmail == empty) {
                                onChangeEmail = new ChangeEmailAction(form, changingEmail, outcome, 0);
                                composer.updateValue(onChangeEmail);
                            }
                            AccountComponentsKt.LinkButton((Function0) onChangeEmail, null, canChangeEmail,
                                    SetupScreenSingletons.changeEmailContent, composer, 3072, 2);
                            composer.endGroup(false);
                        }
                    } else {
                        // Account form step: optional secondary button, divider, email, password
                        // with visibility toggle, confirmation and the create button.
                        composer.startInnerGroup(406400298);
                        SetupConfig setupConfig = (SetupConfig) ((ReadableState) config).getValue();
                        // The secondary button appears only when the config is loaded and
                        // secondaryActionVisible is set. It is passed false where the other
                        // buttons take their enabled flag, so it never becomes enabled, and its
                        // ValueProvider2 callback checks no input and is built once.
                        if (setupConfig != null && setupConfig.secondaryActionVisible) {
                            composer.startInnerGroup(406410466);
                            Object onSecondary = composer.nextSlot();
                            if (onSecondary == empty) {
                                onSecondary = new ValueProvider2(2);
                                composer.updateValue(onSecondary);
                            }
                            AccountComponentsKt.SecondaryButton((Function0) onSecondary, null, false,
                                    SetupScreenSingletons.secondaryContent, composer, 3462, 2);
                            composer.endGroup(false);
                        } else {
                            composer.startInnerGroup(406559421);
                            composer.endGroup(false);
                        }
                        Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                        // The email field writes through StateSetter(email, 2), which is built
                        // only on the first pass because no input is checked, and the field is
                        // enabled while isPending(busy) is false.
                        String emailValue = (String) email.getValue();
                        Object emailSetter = composer.nextSlot();
                        if (emailSetter == empty) {
                            emailSetter = new StateSetter(email, 2);
                            composer.updateValue(emailSetter);
                        }
                        AccountSettingsScreens.renderLabeledAction(emailValue, (Function1) emailSetter,
                                !AccountSettingsScreens.isPending(busy), 6, null, composer, 24624, 32);
                        // form.password() is read here and twice more for canCreate; confirmation
                        // is the form's confirmPassword state.
                        String password = form.password();
                        MutableState confirmation = (MutableState) form.confirmPassword;
                        boolean passwordEnabled = !(Boolean) busy.getValue();
                        // The password field switches between p22.O and a new PasswordVisualTransformation(0) according to
                        // passwordVisible. The confirm field below always uses PasswordVisualTransformation(0), so the
                        // toggle has no effect on it.
                        ContentProviderFactory transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? ContentProviderFactory.NONE : new PasswordVisualTransformation(0);
                        KeyboardOptions passwordOptions = new KeyboardOptions(7, 6, 115);
                        boolean passwordFormChanged = composer.changed(form);
                        Object passwordSetter = composer.nextSlot();
                        if (passwordFormChanged || passwordSetter == empty) {
                            passwordSetter = new FieldUpdater(form, 1);
                            composer.updateValue(passwordSetter);
                        }
                        Function1 onPasswordChange = (Function1) passwordSetter;
                        // Cached on the first pass only; VisibilityToggle and the VisibilityIcon
                        // passed as the trailing content both receive passwordVisible.
                        Object onToggleVisibility = composer.nextSlot();
                        if (onToggleVisibility == empty) {
                            onToggleVisibility = new VisibilityToggle(passwordVisible, 0);
                            composer.updateValue(onToggleVisibility);
                        }
                        AccountComponentsKt.AccountTextFieldWithActions(password, onPasswordChange,
                                (Function0) onToggleVisibility, null, null, null, null, passwordEnabled, true,
                                SetupScreenSingletons.passwordLabel, transformation, passwordOptions, null,
                                ComposableLambdas.composableLambda(-1264382100, new VisibilityIcon(passwordVisible, 0), composer), composer,
                                100663680, 8824);
                        String confirmValue = (String) confirmation.getValue();
                        ValueCodec fieldStyle = Modifiers.INSTANCE;
                        boolean confirmEnabled = !(Boolean) busy.getValue();
                        PasswordVisualTransformation confirmTransformation = new PasswordVisualTransformation(0);
                        KeyboardOptions confirmOptions = new KeyboardOptions(7, 7, 115);
                        boolean confirmFormChanged = composer.changed(form);
                        Object confirmSetter = composer.nextSlot();
                        if (confirmFormChanged || confirmSetter == empty) {
                            confirmSetter = new FieldUpdater(form, 2);
                            composer.updateValue(confirmSetter);
                        }
                        AccountComponentsKt.AccountTextField(confirmValue, (Function1) confirmSetter, fieldStyle, null,
                                confirmEnabled, true, false, SetupScreenSingletons.confirmPasswordLabel, null,
                                confirmTransformation, confirmOptions, null, composer, 12779904, 48, 4936);
                        AccountSetup emailSession = (AccountSetup) setupSession.getValue();
                        // With changingEmail true the session must allow "change_email", otherwise
                        // "email". For example, allowed {"email"} while changing email gives false
                        // and keeps create disabled.
                        boolean emailAllowed = emailSession != null && emailSession.allowedActions.contains(
                                ((Boolean) changingEmail.getValue()).booleanValue() ? "change_email" : "email");
                        // Needs an address with '@' and a matching password of at least 12 characters
                        boolean canCreate = setupConfig != null && setupConfig.registrationEnabled && emailAllowed
                                && !(Boolean) busy.getValue() && !AccountSettingsScreens.isSubmitting(submitting)
                                && StringUtils.containsChar((String) email.getValue(), '@') && form.password().length() >= 12
                                && ObjectUtils.areEqual(form.password(), (String) confirmation.getValue());
                        boolean loading = (Boolean) busy.getValue();
                        boolean createInvalid = composer.changedInstance(service) | composer.changed(form) | composer.changedInstance(scope)
                                | composer.changedInstance(accountSession) | composer.changedInstance(setupState) | composer.changed(outcome);
                        Object onCreate = composer.nextSlot();
                        if (createInvalid || onCreate == empty) {
                            // Variant 1 of SubmitAction also receives changingEmail and email,
                            // which the verify variant does not.
                            SubmitAction action = new SubmitAction(service, form, scope, busy, errorText,
                                    accountSession, setupState, changingEmail, setupSession, email, outcome,
                                    submitting, 1);
                            composer.updateValue(action);
                            onCreate = action;
                        }
                        AccountComponentsKt.PrimaryButton((Function0) onCreate, null, canCreate, loading,
                                SetupScreenSingletons.createAccountContent, composer, 24576, 2);
                        composer.endGroup(false);
                    }
                } else {
                    // Consent step: the terms and privacy notice cards with their checkboxes, then
                    // the consent button.
                    composer.startInnerGroup(403734701);
                    SetupConfig setupConfig = (SetupConfig) ((ReadableState) config).getValue();
                    AccountSetup consentSession = (AccountSetup) setupSession.getValue();
                    // Set when consents are not recordable yet but a later step is already allowed
                    boolean hasLaterStep = false;
                    // The search for a later step runs only when "record_consents" is not allowed;
                    // a null session skips the search and leaves hasLaterStep false.
                    if (consentSession == null || !consentSession.allowedActions.contains("record_consents")) {
                        AccountSetup actionSession = (AccountSetup) setupSession.getValue();
                        if (actionSession != null) {
                            Iterable actions = (Iterable) actionSession.allowedActions;
                            // The isEmpty test lets an empty collection skip the iterator. For
                            // example, allowed actions {"resend", "verify"} set the flag to true,
                            // while {"resend"} leaves it false.
                            if (!(actions instanceof Collection) || !((Collection) actions).isEmpty()) {
                                Iterator iterator = actions.iterator();
                                while (iterator.hasNext()) {
                                    String action = (String) iterator.next();
                                    if (CollectionFactory.setOf(new String[]{"email", "change_email", "verify", "finalize"})
                                            .contains(action)) {
                                        hasLaterStep = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The terms text joins the prefix and the link text with the termsDocument
                    // url, or with null when the config is not loaded; the privacy text below is
                    // built the same way.
                    ConfigSource termsText = AccountSettingsScreens.buildStyledMessage(
                            StringResources.stringResource(R.string.terms_consent_prefix, composer), StringResources.stringResource(R.string.terms_of_service, composer),
                            setupConfig != null ? setupConfig.termsDocument.url : null, composer);
                    boolean termsChecked = (Boolean) termsAccepted.getValue();
                    Object termsSetter = composer.nextSlot();
                    // Terms uses StateSetter(termsAccepted, 0) and privacy uses variant 1; each is
                    // built once, since no input is checked.
                    if (termsSetter == empty) {
                        termsSetter = new StateSetter(termsAccepted, 0);
                        composer.updateValue(termsSetter);
                    }
                    AccountSettingsScreens.renderNoticeCard(termsText, termsChecked, (Function1) termsSetter, composer, 384);
                    ConfigSource privacyText = AccountSettingsScreens.buildStyledMessage(
                            StringResources.stringResource(R.string.privacy_consent_prefix, composer), StringResources.stringResource(R.string.privacy_policy, composer),
                            setupConfig != null ? setupConfig.privacyDocument.url : null, composer);
                    boolean privacyChecked = (Boolean) privacyAccepted.getValue();
                    Object privacySetter = composer.nextSlot();
                    if (privacySetter == empty) {
                        privacySetter = new StateSetter(privacyAccepted, 1);
                        composer.updateValue(privacySetter);
                    }
                    AccountSettingsScreens.renderNoticeCard(privacyText, privacyChecked, (Function1) privacySetter, composer,
                            384);
                    boolean canConsent;
                    // With both boxes ticked, nothing pending or submitting and the setup loaded,
                    // allowed {"record_consents"} gives true through the inner check, allowed
                    // {"verify"} gives true through hasLaterStep, and allowed {"resend"} gives
                    // false. An unticked box or a null loadCurrentSetup result gives false.
                    if (!AccountSettingsScreens.isPending(busy) && !AccountSettingsScreens.isSubmitting(submitting)
                            && (Boolean) termsAccepted.getValue() && (Boolean) privacyAccepted.getValue()
                            && AccountSettingsScreens.loadCurrentSetup(setupState) != null) {
                        if (!hasLaterStep) {
                            AccountSetup recordSession = (AccountSetup) setupSession.getValue();
                            if (recordSession == null || !recordSession.allowedActions.contains("record_consents")) {
                                canConsent = false;
                            } else {
                                canConsent = true;
                            }
                        } else {
                            canConsent = true;
                        }
                    } else {
                        canConsent = false;
                    }
                    boolean loading = (Boolean) busy.getValue();
                    // changed(hasLaterStep) rebuilds ConsentAction when the flag flips, because
                    // the action holds the boolean value it was built with; setupConfig is
                    // compared by instance for the same reason.
                    boolean consentInvalid = composer.changed(hasLaterStep) | composer.changed(outcome) | composer.changedInstance(service)
                            | composer.changedInstance(scope) | composer.changedInstance(accountSession) | composer.changedInstance(setupState)
                            | composer.changedInstance(setupConfig);
                    Object onConsent = composer.nextSlot();
                    if (consentInvalid || onConsent == empty) {
                        ConsentAction action = new ConsentAction(hasLaterStep, service, scope, outcome, busy, errorText,
                                accountSession, setupConfig, setupState, setupSession, submitting);
                        composer.updateValue(action);
                        onConsent = action;
                    }
                    AccountComponentsKt.PrimaryButton((Function0) onConsent, null, canConsent, loading,
                            SetupScreenSingletons.consentContent, composer, 24576, 2);
                    composer.endGroup(false);
                }
            } else {
                // Ordinal 0 shows only the starting message.
                composer.startInnerGroup(1121397010);
                TextComposables.text(StringResources.stringResource(R.string.setup_starting, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 0, 262142);
                composer.endGroup(false);
            }
            // Closes the node opened by startReusableNode; it comes after every step branch, so
            // each step's groups sit inside the column.
            composer.endGroup(true);
        } else {
            // Skipping leaves the previously emitted column unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
