package unnamed;

import com.sytarix.bannerandbarter.R;

import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;

/**
 * Renders the setup screen body for the SetupStep passed to o. Every field is fixed at
 * construction and shared with the action objects built below, which read and write the same
 * holders.
 */
public final class VerificationScreenContent implements nu0 {
    public final gp1 outcome;
    public final SetupService service;
    public final n70 scope;
    public final AccountSession accountSession;
    public final lu2 setupState;
    public final OutcomeRepository form;
    public final gp1 completionState;
    public final gp1 recoveryMode;
    public final gp1 terminalFailure;
    public final gp1 completionResult;
    public final gp1 refreshNeeded;
    public final hu0 onComplete;
    public final String origin;
    public final gp1 config;
    public final gp1 setupSession;
    public final gp1 termsAccepted;
    public final gp1 privacyAccepted;
    public final gp1 busy;
    public final gp1 submitting;
    public final gp1 errorText;
    public final gp1 email;
    public final gp1 passwordVisible;
    public final gp1 changingEmail;
    public final gp1 codeVerified;

    public VerificationScreenContent(gp1 outcome, SetupService service, n70 scope, AccountSession accountSession,
                                     lu2 setupState, OutcomeRepository form, gp1 completionState, gp1 recoveryMode,
                                     gp1 terminalFailure, gp1 completionResult, gp1 refreshNeeded, hu0 onComplete,
                                     String origin, gp1 config, gp1 setupSession, gp1 termsAccepted,
                                     gp1 privacyAccepted, gp1 busy, gp1 submitting, gp1 errorText, gp1 email,
                                     gp1 passwordVisible, gp1 changingEmail, gp1 codeVerified) {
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

    @Override
    public final Object o(Object columnScope, Object stepValue, Object composerValue, Object changedValue) {
        SetupStep step = (SetupStep) stepValue;
        sx0 composer = (sx0) composerValue;
        int changed = (Integer) changedValue;
        // When both bits of 0x30 are clear, exactly one of them (32 or 16) is set from composer.d
        // on the step's ordinal. A caller that already set either bit keeps its value.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(step.ordinal()) ? 32 : 16;
        }
        // 0x91 masks bits 1, 16 and 128. The second argument is false only for the pattern 144 (16
        // and 128 set, bit 1 clear). Any other pattern, e.g. 145 or 16, yields true.
        if (composer.P(changed & 1, (changed & 0x91) != 144)) {
            // Emit the column node that holds the content of the current step
            yz measurePolicy = wz.a(new qk(10.0F, new g9(4)), p22.s, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            d02 localMap = composer.l();
            tm1 modifier = te3.s(composer, qm1.a);
            f30 nodeConstructor = i20.b;
            // Every step branch below runs between this call and the closing p(true) at the end.
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            da0.A(i20.f, composer, measurePolicy);
            da0.A(i20.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            da0.A(i20.g, composer, keyHash);
            da0.t(composer, i20.h);
            da0.A(i20.d, composer, modifier);
            // Ordinal 0 shows the starting text, 1 the consents, 2 the account form, 3 code
            // verification and 4 completion.
            int ordinal = step.ordinal();
            if (ordinal != 0) {
                // Each callback below is built anew when M returns this value or an input check
                // reports true. Otherwise the object returned by M is reused.
                p22 empty = p20.a;
                // Only the verification branch assigns this. It stays null when the session or its
                // resendAvailableAt is null.
                Instant resendAt = null;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any ordinal above 4 ends here and returns null rather than
                                // t73.a.
                                composer.X(1121407006);
                                composer.p(false);
                                xy0.m();
                                return null;
                            }
                            composer.X(414426198);
                            // Message precedence is recovery, then terminal failure, then refresh,
                            // then the plain completing text. For example, recovery and terminal
                            // failure both set shows the recovery text.
                            boolean recovering = AccountSettingsScreens.isSavingFlag(recoveryMode);
                            lz2.b(l61.D(recovering ? R.string.account_completion_recovery
                                    : AccountSettingsScreens.isReadOnlyFlag(terminalFailure) ? R.string.account_completion_terminal
                                    : ((Boolean) refreshNeeded.getValue()).booleanValue() ? R.string.account_completion_refresh
                                    : R.string.completing_registration, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0,
                                    0, null, composer, 0, 262142);
                            // The completion button is left out entirely, not disabled, while
                            // busy, submitting, in recovery or after a terminal failure.
                            if (!AccountSettingsScreens.isPending(busy) && !AccountSettingsScreens.isSubmitting(submitting)
                                    && !(Boolean) recoveryMode.getValue()
                                    && !AccountSettingsScreens.isReadOnlyFlag(terminalFailure)) {
                                composer.X(415130890);
                                // Bitwise | evaluates every check even after one returns true, so
                                // none is skipped. The same holds for the other invalid flags
                                // below.
                                boolean invalid = composer.h(setupState) | composer.f(completionState)
                                        | composer.f(recoveryMode) | composer.f(terminalFailure) | composer.h(service);
                                invalid = invalid | composer.f(completionResult) | composer.h(scope)
                                        | composer.h(accountSession) | composer.f(refreshNeeded);
                                invalid = invalid | composer.f(onComplete);
                                invalid = invalid | composer.f(origin);
                                Object onClick = composer.M();
                                if (invalid || onClick == empty) {
                                    CompleteAction action = new CompleteAction(service, scope, setupState,
                                            completionState, setupSession, busy, recoveryMode, terminalFailure,
                                            completionResult, errorText, accountSession, onComplete, origin,
                                            refreshNeeded, submitting, 0);
                                    composer.f0(action);
                                    onClick = action;
                                }
                                AccountComponentsKt.PrimaryButton((wt0) onClick, null, false, false,
                                        SetupScreenSingletons.completeContent, composer, 24576, 14);
                                composer.p(false);
                            } else {
                                composer.X(415302909);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.X(410197209);
                            SetupSession current = (SetupSession) setupSession.getValue();
                            // upgradeRequired comes from b81.e on the session's codeScheme and
                            // "opaque_sha256_v1", with null passed when there is no session. It
                            // swaps the instruction text, disables the code field and the verify
                            // button, and is handed to ResendLabel.
                            boolean upgradeRequired = b81.e(current != null ? current.codeScheme : null,
                                    "opaque_sha256_v1");
                            lz2.b(l61.D(upgradeRequired ? R.string.verification_upgrade_required
                                    : R.string.verification_instruction, composer), null, 0L, 0L, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 0, 262142);
                            SetupSession destinationSession = (SetupSession) setupSession.getValue();
                            String destination;
                            if (destinationSession != null) {
                                destination = destinationSession.destination;
                            } else {
                                destination = null;
                            }
                            // The destination line is drawn only when a session exists and its
                            // destination is non-null.
                            if (destination == null) {
                                composer.X(410348550);
                            } else {
                                composer.X(410348551);
                                lz2.b(l61.E(R.string.destination, new Object[]{destination}, composer), null, 0L, 0L,
                                        null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                            }
                            composer.p(false);
                            String code = (String) ((ay1) form.verificationCode).getValue();
                            en0 fieldStyle = sm2.a;
                            // The field follows isPending(busy), while the verify and resend
                            // checks below read busy directly.
                            boolean codeEnabled = !AccountSettingsScreens.isPending(busy) && !upgradeRequired;
                            qb1 codeOptions = new qb1(3, 7, 115);
                            boolean formChanged = composer.f(form);
                            Object codeSetter = composer.M();
                            // A new FieldUpdater is created whenever form changes, so the setter
                            // always writes into the current form.
                            if (formChanged || codeSetter == empty) {
                                codeSetter = new FieldUpdater(form, 0);
                                composer.f0(codeSetter);
                            }
                            AccountComponentsKt.AccountTextField(code, (hu0) codeSetter, fieldStyle, null, codeEnabled,
                                    true, false, SetupScreenSingletons.codeLabel, null, null, codeOptions, null,
                                    composer, 12779904, 48, 5960);
                            SetupSession expirySession = (SetupSession) setupSession.getValue();
                            Instant expiresAt;
                            if (expirySession != null) {
                                expiresAt = expirySession.expiresAt;
                            } else {
                                expiresAt = null;
                            }
                            // The expiry is shown as stored. It is not compared with the current
                            // time here.
                            if (expiresAt == null) {
                                composer.X(411015422);
                            } else {
                                composer.X(411015423);
                                lz2.b(l61.E(R.string.verification_expiry, new Object[]{expiresAt}, composer), null, 0L,
                                        0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                            }
                            composer.p(false);
                            // A four-character code can be submitted while the session allows "verify"
                            SetupSession verifySession;
                            boolean canVerify;
                            // A code such as "123" or "12345" keeps the button disabled, and so
                            // does a null session.
                            if (!upgradeRequired && !(Boolean) busy.getValue()
                                    && !AccountSettingsScreens.isSubmitting(submitting)
                                    && (verifySession = (SetupSession) setupSession.getValue()) != null
                                    && (verifySession.allowedActions.contains("verify")
                                    && ((String) ((ay1) form.verificationCode).getValue()).length() == 4)) {
                                canVerify = true;
                            } else {
                                canVerify = false;
                            }
                            boolean loading = (Boolean) busy.getValue();
                            boolean verifyInvalid = composer.h(service) | composer.f(form) | composer.h(scope)
                                    | composer.h(accountSession) | composer.h(setupState) | composer.f(completionState)
                                    | composer.f(outcome);
                            Object onVerify = composer.M();
                            if (verifyInvalid || onVerify == empty) {
                                onVerify = new SubmitAction(service, form, scope, busy, errorText, accountSession,
                                        setupState, setupSession, completionState, outcome, codeVerified, submitting, 0);
                                composer.f0(onVerify);
                            }
                            AccountComponentsKt.PrimaryButton((wt0) onVerify, null, canVerify, loading,
                                    SetupScreenSingletons.verifyContent, composer, 24576, 2);
                            // Resending needs the "resend" action and an elapsed cooldown
                            boolean canResend;
                            // Resending also needs busy and submitting to be false.
                            if (!(Boolean) busy.getValue() && !AccountSettingsScreens.isSubmitting(submitting)) {
                                SetupSession resendSession = (SetupSession) setupSession.getValue();
                                if (resendSession != null && resendSession.allowedActions.contains("resend")) {
                                    SetupSession cooldownSession = (SetupSession) setupSession.getValue();
                                    if (cooldownSession != null) {
                                        Instant availableAt = cooldownSession.resendAvailableAt;
                                        // isAfter is strict, so a resendAvailableAt equal to now
                                        // already allows resending. Instant.now() is read only
                                        // when this code runs, so the result reflects that moment.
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
                            boolean resendInvalid = composer.h(service) | composer.h(scope) | composer.h(accountSession)
                                    | composer.h(setupState);
                            Object onResend = composer.M();
                            if (resendInvalid || onResend == empty) {
                                ResendAction action = new ResendAction(service, scope, busy, errorText, accountSession,
                                        setupState, setupSession, submitting);
                                composer.f0(action);
                                onResend = action;
                            }
                            AccountComponentsKt.SecondaryButton((wt0) onResend, null, canResend,
                                    q13.y(196835574, new ResendLabel(upgradeRequired), composer), composer, 3072, 2);
                            SetupSession resendTimeSession = (SetupSession) setupSession.getValue();
                            if (resendTimeSession != null) {
                                resendAt = resendTimeSession.resendAvailableAt;
                            }
                            // The availability time is shown whenever it is set, even once it lies
                            // in the past.
                            if (resendAt == null) {
                                composer.X(413982401);
                                composer.p(false);
                            } else {
                                composer.X(413982402);
                                lz2.b(l61.E(R.string.resend_available, new Object[]{resendAt}, composer), null, 0L, 0L,
                                        null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                                composer.p(false);
                            }
                            SetupSession changeSession;
                            boolean canChangeEmail;
                            // This depends only on busy and on the session allowing
                            // "change_email".
                            if (!(Boolean) busy.getValue()
                                    && (changeSession = (SetupSession) setupSession.getValue()) != null
                                    && changeSession.allowedActions.contains("change_email")) {
                                canChangeEmail = true;
                            } else {
                                canChangeEmail = false;
                            }
                            boolean changeInvalid = composer.f(form) | composer.f(outcome);
                            Object onChangeEmail = composer.M();
                            if (changeInvalid || onChangeEmail == empty) {
                                onChangeEmail = new ChangeEmailAction(form, changingEmail, outcome, 0);
                                composer.f0(onChangeEmail);
                            }
                            AccountComponentsKt.LinkButton((wt0) onChangeEmail, null, canChangeEmail,
                                    SetupScreenSingletons.changeEmailContent, composer, 3072, 2);
                            composer.p(false);
                        }
                    } else {
                        composer.X(406400298);
                        SetupConfig setupConfig = (SetupConfig) ((dr2) config).getValue();
                        // The secondary button appears only once config is loaded with
                        // secondaryActionVisible set. Its callback is created once, since
                        // ValueProvider2 captures nothing from this screen.
                        if (setupConfig != null && setupConfig.secondaryActionVisible) {
                            composer.X(406410466);
                            Object onSecondary = composer.M();
                            if (onSecondary == empty) {
                                onSecondary = new ValueProvider2(2);
                                composer.f0(onSecondary);
                            }
                            AccountComponentsKt.SecondaryButton((wt0) onSecondary, null, false,
                                    SetupScreenSingletons.secondaryContent, composer, 3462, 2);
                            composer.p(false);
                        } else {
                            composer.X(406559421);
                            composer.p(false);
                        }
                        zx0.b(null, 0.0F, 0L, composer, 0, 7);
                        String emailValue = (String) email.getValue();
                        Object emailSetter = composer.M();
                        // StateSetter captures only the email holder, so it is created once and
                        // then kept.
                        if (emailSetter == empty) {
                            emailSetter = new StateSetter(email, 2);
                            composer.f0(emailSetter);
                        }
                        AccountSettingsScreens.renderLabeledAction(emailValue, (hu0) emailSetter,
                                !AccountSettingsScreens.isPending(busy), 6, null, composer, 24624, 32);
                        String password = form.password();
                        ay1 confirmation = (ay1) form.confirmPassword;
                        boolean passwordEnabled = !(Boolean) busy.getValue();
                        // The password field switches between p22.O and a new az1(0) according to
                        // passwordVisible. The confirm field below always uses az1(0), so the
                        // toggle has no effect on it.
                        ob3 transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? p22.O : new az1(0);
                        qb1 passwordOptions = new qb1(7, 6, 115);
                        boolean passwordFormChanged = composer.f(form);
                        Object passwordSetter = composer.M();
                        if (passwordFormChanged || passwordSetter == empty) {
                            passwordSetter = new FieldUpdater(form, 1);
                            composer.f0(passwordSetter);
                        }
                        hu0 onPasswordChange = (hu0) passwordSetter;
                        Object onToggleVisibility = composer.M();
                        if (onToggleVisibility == empty) {
                            onToggleVisibility = new VisibilityToggle(passwordVisible, 0);
                            composer.f0(onToggleVisibility);
                        }
                        AccountComponentsKt.AccountTextFieldWithActions(password, onPasswordChange,
                                (wt0) onToggleVisibility, null, null, null, null, passwordEnabled, true,
                                SetupScreenSingletons.passwordLabel, transformation, passwordOptions, null,
                                q13.y(-1264382100, new VisibilityIcon(passwordVisible, 0), composer), composer,
                                100663680, 8824);
                        String confirmValue = (String) confirmation.getValue();
                        en0 fieldStyle = sm2.a;
                        boolean confirmEnabled = !(Boolean) busy.getValue();
                        az1 confirmTransformation = new az1(0);
                        qb1 confirmOptions = new qb1(7, 7, 115);
                        boolean confirmFormChanged = composer.f(form);
                        Object confirmSetter = composer.M();
                        if (confirmFormChanged || confirmSetter == empty) {
                            confirmSetter = new FieldUpdater(form, 2);
                            composer.f0(confirmSetter);
                        }
                        AccountComponentsKt.AccountTextField(confirmValue, (hu0) confirmSetter, fieldStyle, null,
                                confirmEnabled, true, false, SetupScreenSingletons.confirmPasswordLabel, null,
                                confirmTransformation, confirmOptions, null, composer, 12779904, 48, 4936);
                        SetupSession emailSession = (SetupSession) setupSession.getValue();
                        // With changingEmail true the session must allow "change_email", otherwise
                        // "email". A null session disables creation.
                        boolean emailAllowed = emailSession != null && emailSession.allowedActions.contains(
                                ((Boolean) changingEmail.getValue()).booleanValue() ? "change_email" : "email");
                        // Needs an address with '@' and a matching password of at least 12 characters
                        boolean canCreate = setupConfig != null && setupConfig.registrationEnabled && emailAllowed
                                && !(Boolean) busy.getValue() && !AccountSettingsScreens.isSubmitting(submitting)
                                && gs2.U((String) email.getValue(), '@') && form.password().length() >= 12
                                && b81.e(form.password(), (String) confirmation.getValue());
                        boolean loading = (Boolean) busy.getValue();
                        boolean createInvalid = composer.h(service) | composer.f(form) | composer.h(scope)
                                | composer.h(accountSession) | composer.h(setupState) | composer.f(outcome);
                        Object onCreate = composer.M();
                        if (createInvalid || onCreate == empty) {
                            // This SubmitAction ends in 1 and also captures changingEmail and
                            // email, unlike the verify one, which ends in 0.
                            SubmitAction action = new SubmitAction(service, form, scope, busy, errorText,
                                    accountSession, setupState, changingEmail, setupSession, email, outcome,
                                    submitting, 1);
                            composer.f0(action);
                            onCreate = action;
                        }
                        AccountComponentsKt.PrimaryButton((wt0) onCreate, null, canCreate, loading,
                                SetupScreenSingletons.createAccountContent, composer, 24576, 2);
                        composer.p(false);
                    }
                } else {
                    composer.X(403734701);
                    SetupConfig setupConfig = (SetupConfig) ((dr2) config).getValue();
                    SetupSession consentSession = (SetupSession) setupSession.getValue();
                    // Set when consents are not recordable yet but a later step is already allowed
                    boolean hasLaterStep = false;
                    // hasLaterStep is looked up only when "record_consents" is not allowed, so the
                    // two never both count as true.
                    if (consentSession == null || !consentSession.allowedActions.contains("record_consents")) {
                        SetupSession actionSession = (SetupSession) setupSession.getValue();
                        if (actionSession != null) {
                            Iterable actions = (Iterable) actionSession.allowedActions;
                            // An empty Collection skips the loop. Other Iterables are walked
                            // directly.
                            if (!(actions instanceof Collection) || !((Collection) actions).isEmpty()) {
                                Iterator iterator = actions.iterator();
                                while (iterator.hasNext()) {
                                    String action = (String) iterator.next();
                                    if (ml.b0(new String[]{"email", "change_email", "verify", "finalize"})
                                            .contains(action)) {
                                        hasLaterStep = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // With no config loaded yet, the document link is null for both terms and
                    // privacy.
                    bj termsText = AccountSettingsScreens.buildStyledMessage(
                            l61.D(R.string.terms_consent_prefix, composer), l61.D(R.string.terms_of_service, composer),
                            setupConfig != null ? setupConfig.termsDocument.url : null, composer);
                    boolean termsChecked = (Boolean) termsAccepted.getValue();
                    Object termsSetter = composer.M();
                    if (termsSetter == empty) {
                        termsSetter = new StateSetter(termsAccepted, 0);
                        composer.f0(termsSetter);
                    }
                    AccountSettingsScreens.renderNoticeCard(termsText, termsChecked, (hu0) termsSetter, composer, 384);
                    bj privacyText = AccountSettingsScreens.buildStyledMessage(
                            l61.D(R.string.privacy_consent_prefix, composer), l61.D(R.string.privacy_policy, composer),
                            setupConfig != null ? setupConfig.privacyDocument.url : null, composer);
                    boolean privacyChecked = (Boolean) privacyAccepted.getValue();
                    Object privacySetter = composer.M();
                    if (privacySetter == empty) {
                        privacySetter = new StateSetter(privacyAccepted, 1);
                        composer.f0(privacySetter);
                    }
                    AccountSettingsScreens.renderNoticeCard(privacyText, privacyChecked, (hu0) privacySetter, composer,
                            384);
                    boolean canConsent;
                    // Both boxes must be ticked, nothing pending or submitting, and
                    // loadCurrentSetup non-null. Beyond that, either a later step or
                    // "record_consents" must be allowed. For example, allowedActions ["verify"]
                    // enables the button once both boxes are ticked.
                    if (!AccountSettingsScreens.isPending(busy) && !AccountSettingsScreens.isSubmitting(submitting)
                            && (Boolean) termsAccepted.getValue() && (Boolean) privacyAccepted.getValue()
                            && AccountSettingsScreens.loadCurrentSetup(setupState) != null) {
                        if (!hasLaterStep) {
                            SetupSession recordSession = (SetupSession) setupSession.getValue();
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
                    // ConsentAction receives hasLaterStep as a plain boolean at construction, so
                    // its check belongs here for the action to be rebuilt when the flag flips.
                    boolean consentInvalid = composer.g(hasLaterStep) | composer.f(outcome) | composer.h(service)
                            | composer.h(scope) | composer.h(accountSession) | composer.h(setupState)
                            | composer.h(setupConfig);
                    Object onConsent = composer.M();
                    if (consentInvalid || onConsent == empty) {
                        ConsentAction action = new ConsentAction(hasLaterStep, service, scope, outcome, busy, errorText,
                                accountSession, setupConfig, setupState, setupSession, submitting);
                        composer.f0(action);
                        onConsent = action;
                    }
                    AccountComponentsKt.PrimaryButton((wt0) onConsent, null, canConsent, loading,
                            SetupScreenSingletons.consentContent, composer, 24576, 2);
                    composer.p(false);
                }
            } else {
                composer.X(1121397010);
                lz2.b(l61.D(R.string.setup_starting, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 0, 262142);
                composer.p(false);
            }
            // This is reached only by steps 0 to 4.
            composer.p(true);
        } else {
            // When P returns false, none of the step content above runs.
            composer.S();
        }
        return t73.a;
    }
}
