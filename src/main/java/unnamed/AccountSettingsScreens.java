package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.sytarix.bannerandbarter.R;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The account screens: the welcome (sign-in), setup, password-reset and settings routes, the
 * theme they are drawn in, and the state helpers their content reads.
 */
public final class AccountSettingsScreens {
    public static final AccountSettingsScreens INSTANCE = new AccountSettingsScreens();
    /** The reset screen's delegated-property table (its token and invalid states), read where they are set. */
    public static final DelegatedProperty[] resetLinkProperties = {new DelegatedProperty("token"), new DelegatedProperty("invalid")};
    /** The settings route's layout: content no wider than 640 dp. */
    public static final SettingsLayout defaultLayout = new SettingsLayout(640.0F);
    /** Runs the screens' blocking work (atlas loading, server calls) off the main thread. */
    static final ExecutorService WORK = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AccountSettingsScreens() {
    }

    /** The encrypted account store of the application. */
    public final SecureAccountStore lookup(Context context) {
        return new SecureAccountStore(context.getApplicationContext());
    }

    /** Runs work in the background and hands its result, or its failure, to done on the main thread. */
    static void runInBackground(java.util.concurrent.Callable work, Function1 done) {
        WORK.execute(() -> {
            Object result;
            try {
                result = work.call();
            } catch (Throwable failure) {
                result = failure;
            }
            Object outcome = result;
            MAIN.post(() -> done.invoke(outcome));
        });
    }

    /** Calls a suspend function of the account client (given as a coroutine body) and waits for it. */
    static Object await(Function2 call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    // ---- theme ----

    /**
     * Draws content in the account theme: the UI atlas (loaded once, in the background), the touch
     * target scale as the components' size factor, and the material colours and type. Until the
     * atlas is loaded a loading message is shown; if it cannot be loaded, the failure.
     */
    public static void provideSettings(SettingsSnapshot snapshot, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1427302270);
        Context context = (Context) composer.consume(TransitionHelper.LOCAL_CONTEXT);
        Object slot = remember(composer, () -> {
            MutableState loaded = Snapshots.mutableStateOf(null);
            AtomicReference published = new AtomicReference();
            runInBackground(() -> await(new AccountSetupCoroutine2(context.getApplicationContext(), published, null, 1)),
                    result -> {
                        loaded.setValue(result);
                        return Unit.INSTANCE;
                    });
            return loaded;
        });
        Object atlas = ((MutableState) slot).getValue();
        if (atlas instanceof BitmapAtlas) {
            composer.startInnerGroup(-1427302269);
            ScopeKey.Provided[] values = {
                    LocalBitmapAtlas.LOCAL.provides(atlas),
                    AccountComponentsKt.AccountStyleLocal.provides((float) snapshot.touchTargetScale),
                    ThemeKt.LOCAL.provides(TypeSettings.DEFAULT),
                    TypographyKt.LOCAL.provides(TypographySet.DEFAULT),
                    LocalContentColor.LOCAL.provides(new HashSeed(TypeSettings.DEFAULT.onSurface))};
            ScopeKey.provideAll(values, content, composer, 0);
            composer.endGroup(false);
        } else if (atlas instanceof Throwable) {
            composer.startInnerGroup(-1427302268);
            AccountComponentsKt.AccountMessage(String.valueOf(((Throwable) atlas).getMessage()), composer, 0);
            composer.endGroup(false);
        } else {
            composer.startInnerGroup(-1427302267);
            AccountComponentsKt.AccountMessage(StringResources.stringResource(R.string.request_pending, composer), composer, 0);
            composer.endGroup(false);
        }
        composer.endRestartGroup();
    }

    /**
     * The settings screen of a settings state, as LambdaAdapter's kind 0 re-runs it; its body is not
     * given here: it hands the state to content.
     */
    public static void settingsScreen(SettingsScreenState state, Function1 content, Composer composer, int changed) {
        content.invoke(state);
    }

    // ---- screen frame ----

    /** A screen's column: full size, scrolling, 24 dp padding, items 16 dp apart. */
    static void screenColumn(Composer composer, Runnable content) {
        Object slot = remember(composer, () -> new ScrollPosition(0));
        ValueCodec modifier = Paddings.all(ScrollModifiers.verticalScroll(ColorScheme.FILL_MAX_SIZE, (ScrollPosition) slot), 24.0F);
        LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(16.0F, null), Alignments.CENTER_HORIZONTALLY, composer, 0),
                modifier, content);
    }

    static void heading(String text, Composer composer) {
        TypographySet typography = (TypographySet) composer.consume(TypographyKt.LOCAL);
        TextComposables.text(text, SemanticsKt.semantics(Modifiers.INSTANCE, false, config -> {
            ((SemanticsConfiguration) config).heading = true;
            return Unit.INSTANCE;
        }), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 131068);
    }

    /** The composer's next slot, filled with init's value the first time. */
    static Object remember(Composer composer, Supplier init) {
        Object slot = composer.nextSlot();
        if (slot == EmptyMarker.EMPTY) {
            slot = init.get();
            composer.updateValue(slot);
        }
        return slot;
    }

    /** A remembered text state, empty at first. */
    static MutableState rememberText(Composer composer) {
        return (MutableState) remember(composer, () -> Snapshots.mutableStateOf(""));
    }

    static MutableState rememberFlag(Composer composer) {
        return (MutableState) remember(composer, () -> Snapshots.mutableStateOf(Boolean.FALSE));
    }

    static MutableState rememberValue(Composer composer) {
        return (MutableState) remember(composer, () -> Snapshots.mutableStateOf(null));
    }

    static ComposableContent label(int key, int labelIndex, Composer composer) {
        return ComposableLambdas.composableLambda(key, new StringResourceTextLambda(labelIndex), composer);
    }

    // ---- welcome (sign in) ----

    /**
     * The sign-in screen: email and password in a parchment panel, continue with email, and back.
     * A successful sign-in hands the issued session to onAuthenticated. Opened with a saved session,
     * it first checks that session with the server (SessionRecoveryTask): a valid one goes on to
     * onAuthenticatedRoute with the account's route, a refreshed one to onAuthenticated.
     */
    public static void renderWelcomeScreen(AccountSession session, Function0 store, OutcomeRepository secrets, Function0 onCanceled,
            Function1 onAuthenticated, Function1 onAuthenticatedRoute, Composer composer, int changed) {
        composer.startRestartGroup(-1117430012);
        MutableState email = rememberText(composer);
        MutableState busy = rememberFlag(composer);
        MutableState error = rememberValue(composer);
        MutableState checking = rememberFlag(composer);
        Context context = (Context) composer.consume(TransitionHelper.LOCAL_CONTEXT);
        Effects.launch(new SessionRecoveryTask(store, session, onAuthenticatedRoute, onAuthenticated, context, checking, error, null), composer,
                session);
        Object emailSetterSlot = remember(composer, () -> new StateSetter(email, 2));
        Object passwordSetterSlot = remember(composer, () -> new FieldUpdater(secrets, 1));
        Function1 emailSetter = (Function1) emailSetterSlot;
        Function1 passwordSetter = (Function1) passwordSetterSlot;
        boolean isBusy = (Boolean) busy.getValue() || flag(checking);
        String emailValue = (String) email.getValue();
        String password = secrets.password();
        boolean canSubmit = !isBusy && emailValue.indexOf('@') > 0 && !password.isEmpty();
        Function0 signIn = () -> {
            char[] passwordChars = secrets.password().toCharArray();
            SecureAccountStore accountStore = (SecureAccountStore) store.invoke();
            SetupService.run(busy, error, () -> AccountFlows.signIn(session, accountStore, emailValue, passwordChars), result -> {
                secrets.wipe();
                onAuthenticated.invoke(result);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        screenColumn(composer, () -> {
            heading(StringResources.stringResource(R.string.sign_in_title, composer), composer);
            AccountComponentsKt.AccountPanel(AccountVariant.PARCHMENT, ColorScheme.FILL_MAX_WIDTH,
                    ComposableLambdas.composableLambda(-1117430011, (Function3Body) (scope, c, flags) -> {
                        Composer inner = (Composer) c;
                        LayoutNode.emit(inner, Composables.columnMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.START, inner, 0),
                                ColorScheme.FILL_MAX_WIDTH, () -> {
                                    AccountComponentsKt.AccountTextField(emailValue, emailSetter, Modifiers.INSTANCE, null, !isBusy, true, false,
                                            new ActionDispatcher(0), null, null, new KeyboardOptions(6, 6, 0), null, inner, 0, 0, 0x1508);
                                    AccountComponentsKt.AccountTextField(password, passwordSetter, Modifiers.INSTANCE, null, !isBusy, true, false,
                                            new ActionDispatcher(12), null, new PasswordVisualTransformation(0), new KeyboardOptions(7, 7, 0), null, inner, 0, 0, 0x1108);
                                    Object message = error.getValue();
                                    if (message != null) {
                                        inner.startInnerGroup(-1117430010);
                                        TextComposables.text((String) message, null, ((TypeSettings) inner.consume(ThemeKt.LOCAL)).error, 0L, null,
                                                0L, 0L, 0, false, 0, 0, null, inner, 0, 262138);
                                        inner.endGroup(false);
                                    } else {
                                        inner.startInnerGroup(-1117430009);
                                        inner.endGroup(false);
                                    }
                                    AccountComponentsKt.AccountPrimaryButton(signIn, ColorScheme.FILL_MAX_WIDTH, canSubmit, isBusy,
                                            label(-1117430008, 26, inner), inner, 0, 0);
                                });
                        return Unit.INSTANCE;
                    }, composer), composer, 0);
            AccountComponentsKt.AccountSecondaryButton(onCanceled, Modifiers.INSTANCE, true, label(-1117430007, 13, composer), composer, 0, 0);
        });
        composer.endRestartGroup();
    }

    // ---- tenant watch (StateObserver) and startup (ScreenConfig) ----

    /** Starts StateObserver's account job; it has no body here, so nothing runs. */
    public static void launchAccountJob(kotlinx.coroutines.CoroutineScope scope, java.util.Set keys, AccountTask task) {
    }

    /** A new tenant: the form's secrets wiped, textState set to the tenant, the other setup states cleared. */
    public static void resetSetupState(MutableState subtitle, MutableState textState, MutableState hint, MutableState error, MutableState label,
            MutableState icon, MutableState color, MutableState size, MutableState width, MutableState height, MutableState weight,
            OutcomeRepository callbacks, MutableState align, MutableState spacing, MutableState a, MutableState b, MutableState c, MutableState d,
            MutableState e, MutableState f, MutableState g, MutableState h, MutableState i, String tenantId) {
        callbacks.wipe();
        for (MutableState state : new MutableState[] {subtitle, hint, error, label, icon, color, size, width, height, weight, align, spacing, a, b, c,
                d, e, f, g, h, i}) {
            state.setValue(null);
        }
        textState.setValue(tenantId);
    }

    /**
     * What ScreenLauncher replays after its game cue, with everything it captured; its body is not
     * given here, so nothing runs.
     */
    public static void configure(AccountSession session, OutcomeRepository secrets, kotlinx.coroutines.CoroutineScope scope, Function0 first,
            Function0 second, MutableState s1, MutableState s2, MutableState s3, MutableState s4, MutableState s5, MutableState s6, MutableState s7,
            MutableState s8, MutableState s9, MutableState s10, MutableState s11, MutableState s12, MutableState s13, MutableState s14,
            MutableState s15, MutableState s16, MutableState s17, MutableState s18, MutableState s19, MutableState s20, MutableState s21,
            MutableState s22, MutableState s23, MutableState s24, Navigator navigator, AudioSceneManager audio, TimeSource timeSource,
            Context context, String t1, String t2, String t3, String t4, String t5, java.util.Set keys) {
    }

    /** ScreenConfig's check before it builds its task: each dependency must be there. */
    public static void checkDependencies(Object parser, Object first, Object second, Object third) {
        for (Object dependency : new Object[] {parser, first, second, third}) {
            java.util.Objects.requireNonNull(dependency);
        }
    }

    /** Starts ScreenConfig's startup task; it has no body here, so nothing runs. */
    public static void launchAll(kotlinx.coroutines.CoroutineScope scope, java.util.Set entries, StartupTask task) {
    }

    // ---- saved session check and setup resume (SessionRecoveryTask) ----

    /** The installation binding of a bound request, as an outcome (a suspend call: completion gets it). */
    public static Object fetchInstallationMessage(AccountSession session, SecureAccountStore store, Continuation completion) {
        return AccountFlows.installationMessage(session, store, completion);
    }

    /** The text shown for a failed request: the server's code, as the other account screens show it. */
    public static String errorMessageFor(String code) {
        return code;
    }

    /** Marks the saved-session check as running; the sign-in form waits meanwhile. */
    public static void setChecking(MutableState checking, boolean value) {
        checking.setValue(value);
    }

    public static void setBusy(MutableState busy, boolean value) {
        if (busy != null) {
            busy.setValue(value);
        }
    }

    public static void setRecovering(MutableState recovering, boolean value) {
        recovering.setValue(value);
    }

    /** A failed or cancelled request: no longer busy or recovering, and its text shown. */
    public static void applyAuthResult(MutableState busy, MutableState error, MutableState recovering, Object response) {
        setBusy(busy, false);
        error.setValue(AccountFlows.describe(response));
        setRecovering(recovering, false);
    }

    /** Shows setup in the form as the setup the screen works on. */
    public static void applySetupState(MutableState form, ReadableState store, MutableState recovering, AccountSetup setup) {
        form.setValue(setup);
        setRecovering(recovering, false);
    }

    /** Goes on with setup at its step: the typed inputs cleared, setup shown and kept as the pending one. */
    public static void continueSetup(MutableState primaryInput, MutableState secondaryInput, MutableState form, ReadableState store,
            MutableState recovering, MutableState step, MutableState pending, MutableState completion, AccountSetup setup) {
        primaryInput.setValue("");
        secondaryInput.setValue("");
        applySetupState(form, store, recovering, setup);
        pending.setValue(setup);
        step.setValue(SetupService.stepFor(setup));
    }

    // ---- password reset ----

    /**
     * The password-reset screen of a reset link: the new password twice, reset password, and
     * return to sign in. The link is taken from the activity once and checked against the server's
     * config by the reset-link check (CoroutineTask kind 0), which gives its token or
     * marks it invalid; the reset runs through PasswordResetFlow, which clears the stored sessions and
     * shows its outcome (onReset is not called).
     */
    public static void renderRecoveryScreen(AccountSession session, Function0 store, OutcomeRepository secrets, Function0 resetLinkSource,
            Function1 onReset, Function0 onCanceled, Composer composer, int changed) {
        composer.startRestartGroup(1360823531);
        MutableState tokenState = rememberValue(composer);
        MutableState invalid = rememberFlag(composer);
        MutableState busy = rememberFlag(composer);
        MutableState error = rememberValue(composer);
        MutableState completed = rememberFlag(composer);
        kotlinx.coroutines.CoroutineScope scope = Effects.rememberScope(composer);
        Object passwordSlot = remember(composer, () -> new FieldUpdater(secrets, 1));
        Object confirmSlot = remember(composer, () -> new FieldUpdater(secrets, 2));
        Effects.launch(new CoroutineTask(new ResetConfigSource(session), resetLinkSource, (Function1) t -> Unit.INSTANCE, tokenState, invalid,
                null, 0), composer, resetLinkSource);
        ResetRequest token = (ResetRequest) tokenState.getValue();
        String password = secrets.password();
        String confirmation = (String) secrets.confirmPassword.getValue();
        boolean isBusy = (Boolean) busy.getValue();
        boolean canReset = !isBusy && !(Boolean) completed.getValue() && token != null && password.length() >= 12 && password.equals(confirmation);
        Function0 reset = () -> {
            char[] passwordChars = secrets.password().toCharArray();
            SecureAccountStore accountStore = (SecureAccountStore) store.invoke();
            ReadableState accountStoreState = () -> accountStore;
            secrets.wipe();
            // The reset request (PasswordResetFlow case 0): its outcome's text goes to
            // the message, and completed ends the form; back to sign in is the secondary button.
            SetupService.launch(scope, busy, error, new PasswordResetFlow(session, token.secret.clone(), token, passwordChars,
                    accountStoreState, error, completed, busy, null));
            return Unit.INSTANCE;
        };
        Function1 passwordSetter = (Function1) passwordSlot;
        Function1 confirmSetter = (Function1) confirmSlot;
        screenColumn(composer, () -> {
            heading(StringResources.stringResource(R.string.reset_password, composer), composer);
            AccountComponentsKt.AccountTextField(password, passwordSetter, Modifiers.INSTANCE, ColorScheme.FILL_MAX_WIDTH, !isBusy, true, false,
                    new ActionDispatcher(15), new ActionDispatcher(14), new PasswordVisualTransformation(0), new KeyboardOptions(7, 6, 0), null, composer, 0, 0, 0x1000);
            AccountComponentsKt.AccountTextField(confirmation, confirmSetter, Modifiers.INSTANCE, ColorScheme.FILL_MAX_WIDTH, !isBusy, true, false,
                    new ActionDispatcher(16), null, new PasswordVisualTransformation(0), new KeyboardOptions(7, 7, 0), null, composer, 0, 0, 0x1100);
            Object message = error.getValue();
            if (message == null && (Boolean) invalid.getValue()) {
                message = "This password-reset link is invalid or expired. Request a new link.";
            }
            if (message != null) {
                composer.startInnerGroup(1360823532);
                AccountComponentsKt.AccountMessage((String) message, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(1360823533);
                composer.endGroup(false);
            }
            AccountComponentsKt.AccountPrimaryButton(reset, ColorScheme.FILL_MAX_WIDTH, canReset, isBusy, label(1360823534, 23, composer), composer, 0, 0);
            AccountComponentsKt.AccountSecondaryButton(onCanceled, Modifiers.INSTANCE, true, label(1360823535, 6, composer), composer, 0, 0);
        });
        composer.endRestartGroup();
    }

    // ---- account setup ----

    /**
     * The account setup route: the setup flow (consents, email and password, the
     * 4-digit code, finishing), starting from the setup this installation has under way. Back
     * leaves the activity cancelled.
     */
    public static void renderCompletionScreen(AccountSession session, Function0 store, OutcomeRepository secrets, boolean reduceMotion,
            Function0 onCanceled, Function1 onAuthenticated, Composer composer, int changed) {
        composer.startRestartGroup(-1940532417);
        MutableState step = rememberValue(composer);
        if (step.getValue() == null) {
            step.setValue(SetupStep.RESUME_CHOICE);
        }
        MutableState terminalFailure = rememberFlag(composer);
        MutableState recovering = rememberFlag(composer);
        MutableState refreshNeeded = rememberFlag(composer);
        MutableState completion = rememberFlag(composer);
        MutableState completionResult = rememberValue(composer);
        MutableState mode = rememberValue(composer);
        if (mode.getValue() == null) {
            mode.setValue(SetupMode.ACTIVE);
        }
        MutableState errorText = rememberValue(composer);
        MutableState submitting = rememberFlag(composer);
        MutableState busy = rememberFlag(composer);
        MutableState emailField = rememberText(composer);
        MutableState setupSession = rememberValue(composer);
        MutableState savedSetup = rememberValue(composer);
        MutableState changingEmail = rememberFlag(composer);
        MutableState codeVerified = rememberFlag(composer);
        MutableState config = rememberValue(composer);
        MutableState email = rememberText(composer);
        MutableState termsAccepted = rememberFlag(composer);
        MutableState privacyAccepted = rememberFlag(composer);
        MutableState passwordVisible = rememberFlag(composer);
        Object serviceSlot = remember(composer, () -> new SetupService(session, kotlin.LazyKt.lazy(store), config));
        SetupService service = (SetupService) serviceSlot;
        Effects.launch((scope, continuation) -> {
            service.start(busy, errorText, setupSession, step, mode, savedSetup);
            return Unit.INSTANCE;
        }, composer, service);
        kotlinx.coroutines.CoroutineScope scope = Effects.rememberScope(composer);
        // Once the code is verified, the finishing step submits itself (again when busy ends).
        Effects.launch(step.getValue(), codeVerified.getValue(), busy.getValue(), new GameplayCoroutine(codeVerified, step, busy, recovering, service,
                scope, service.store, setupSession, completionResult, terminalFailure, errorText, refreshNeeded, session, onAuthenticated, null,
                completion, submitting, null), composer);
        SetupFlowContent content = new SetupFlowContent(step, terminalFailure, recovering, secrets, onCanceled, service, reduceMotion,
                scope, session, service.store, refreshNeeded, completion, completionResult, onAuthenticated, null, mode,
                errorText, submitting, busy, emailField, setupSession, savedSetup, changingEmail, codeVerified, config, email, termsAccepted,
                privacyAccepted, passwordVisible);
        screenColumn(composer, () -> content.invoke(composer, 0));
        composer.endRestartGroup();
    }

    // ---- setup helpers ----

    /** The composer's empty slot, as the setup flow reads it. */
    public static final Object emptyMarker = EmptyMarker.EMPTY;

    /**
     * The finishing step's submit (GameplayCoroutine runs it once the code is verified, the
     * complete button to retry): completes the verified setup and hands the new account's issued
     * session to onComplete, which signs it in; a failure shows as the error text.
     */
    public static void submitSetupStep(SetupService service, kotlinx.coroutines.CoroutineScope scope, kotlin.Lazy store, MutableState setupSession,
            MutableState completionResult, MutableState busy, MutableState recovering, MutableState terminalFailure, MutableState errorText,
            MutableState refreshNeeded, AccountSession session, Function1 onComplete, String origin, MutableState completion, MutableState submitting,
            boolean retry) {
        AccountSetup setup = (AccountSetup) setupSession.getValue();
        SetupService.run(busy, errorText, () -> AccountFlows.finalizeSetup(session, service.config(), setup), result -> {
            completionResult.setValue(result);
            onComplete.invoke(result);
            return Unit.INSTANCE;
        });
    }

    static boolean flag(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isFinishing(MutableState busy) {
        return flag(busy);
    }

    public static boolean isSetupComplete(MutableState submitting) {
        return flag(submitting);
    }

    public static boolean readEmailState(MutableState terminalFailure) {
        return flag(terminalFailure);
    }

    public static boolean readServerState(MutableState recovering) {
        return flag(recovering);
    }

    public static boolean isPending(MutableState busy) {
        return flag(busy);
    }

    public static boolean isReadOnlyFlag(MutableState terminalFailure) {
        return flag(terminalFailure);
    }

    public static boolean isSavingFlag(MutableState recovering) {
        return flag(recovering);
    }

    public static boolean isSubmitting(MutableState submitting) {
        return flag(submitting);
    }

    /** The account store the setup runs for. */
    public static Object sessionValue(kotlin.Lazy store) {
        return store.getValue();
    }

    public static Object loadCurrentSetup(kotlin.Lazy store) {
        return store.getValue();
    }

    /** The setup's message (an error code) or, while a request runs, the pending text. */
    public static void StatusMessage(String message, boolean busy, Composer composer, int changed) {
        composer.startRestartGroup(1589468118);
        if (message != null) {
            TextComposables.text(message, null, ((TypeSettings) composer.consume(ThemeKt.LOCAL)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 262138);
        } else if (busy) {
            TextComposables.text(StringResources.stringResource(R.string.request_pending, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 262142);
        }
        composer.endRestartGroup();
    }

    /** "prefix link" with the document's address after it, when there is one. */
    public static ConfigSource buildStyledMessage(String prefix, String linkText, String url, Composer composer) {
        return new ConfigSource(prefix + " " + linkText + (url != null ? " (" + url + ")" : ""));
    }

    /** A consent: a checkbox and its text, the whole row toggling it. */
    public static void renderNoticeCard(ConfigSource text, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-1734271513);
        ValueCodec row = SelectionControls.toggleable(ColorScheme.FILL_MAX_WIDTH, checked, text.text, () -> onCheckedChange.invoke(!checked));
        LayoutNode.emit(composer, RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.CENTER_VERTICALLY, composer, 0), row, () -> {
            AccountComponentsKt.AccountCheckbox(checked, null, Modifiers.INSTANCE, true, composer, 0);
            TextComposables.text(text.text, TextScope.INSTANCE.weight(Modifiers.INSTANCE, 1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 262140);
        });
        composer.endRestartGroup();
    }

    /** The account step's email field (keyboardType: the KeyboardOptions type, 6 email). */
    public static void renderLabeledAction(String value, Function1 onValueChange, boolean enabled, int keyboardType, Object unused, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-361813498);
        AccountComponentsKt.AccountTextField(value, onValueChange, Modifiers.INSTANCE, ColorScheme.FILL_MAX_WIDTH, enabled, true, false,
                new ActionDispatcher(0), null, null, new KeyboardOptions(keyboardType, 6, 0), null, composer, 0, 0, 0x1500);
        composer.endRestartGroup();
    }

    // ---- settings ----

    /**
     * The account settings route, opened at section: the sections to pick from (renderTree) and
     * the picked one's card (renderSectionCard) with its device settings (switches, choices,
     * sliders, time fields; the device section adds its reset) or, for sessions, the account's
     * settings and sessions; then the system settings page of the app, and back.
     */
    public static void renderAccountRoute(AccountSession session, Function0 store, AccountState state, SettingsStore settings,
            OutcomeRepository secrets, Function0 openAppSettings, Function1 showMessage, SettingsLayout layout, FontMode section, Function0 onCanceled,
            Function0 onLoggedOut, Composer composer, int changed) {
        composer.startRestartGroup(1018127207);
        MutableState selected = (MutableState) remember(composer, () -> Snapshots.mutableStateOf(section));
        FontMode shown = (FontMode) selected.getValue();
        Function2 onChange = (key, value) -> {
            state.source.write((String) key, value);
            return Unit.INSTANCE;
        };
        Function0 onReset = () -> {
            for (Object entry : SettingsPanels.sections) {
                SettingSectionUi sectionUi = (SettingSectionUi) entry;
                if (sectionUi.section == shown) {
                    for (Object setting : sectionUi.settings) {
                        String key = ((SettingDef) setting).key;
                        state.source.write(key, ((SettingDefinition2) SettingsRegistry.SETTINGS_BY_KEY.get(key)).defaultValue);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        Function1 onAction = pair -> {
            kotlin.Pair keyValue = (kotlin.Pair) pair;
            state.source.write((String) keyValue.getFirst(), keyValue.getSecond());
            return Unit.INSTANCE;
        };
        Function1 select = picked -> {
            selected.setValue(picked);
            return Unit.INSTANCE;
        };
        ComposableContent sectionContent = ComposableLambdas.composableLambda(1018127210, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            inner.startInnerGroup(1018127220 + shown.ordinal());
            if (shown == FontMode.SESSIONS) {
                renderAccountSection(session, store, onLoggedOut, inner);
            } else {
                SettingsPanels.ScopeContent(shown, settings, onChange, onReset, onAction, inner, 0);
            }
            inner.endGroup(false);
            return Unit.INSTANCE;
        }, composer);
        ComposableContent card = ComposableLambdas.composableLambda(1018127211, new SettingsScreenLambda(shown, select, openAppSettings, sectionContent, 0, 2),
                composer);
        // The settings frame: the title over the shown section's name and Back
        // (onCanceled) above its scrolling column, which holds the sections and the system settings page.
        ContentLambda body = new ContentLambda(Modifiers.INSTANCE, (Function2) (c, flags) -> {
            LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(8.0F, null), Alignments.START, composer, 0),
                    ColorScheme.sizeIn(ColorScheme.FILL_MAX_WIDTH, Float.NaN, Float.NaN, layout.maxWidth, Float.NaN),
                    () -> new SettingsScreenLambda(new Tree(FontMode.entries), new Selection(selected), new Decoration(8.0F), card, 0, 4).invoke(composer, 0));
            AccountComponentsKt.AccountSecondaryButton(openAppSettings, Modifiers.INSTANCE, true, label(1018127209, 8, composer), composer, 0, 0);
            return Unit.INSTANCE;
        }, 0);
        Producer onClose = onCanceled::invoke;
        new AccountSettingsContent(shown, false, null, null, onClose, body).invoke(TextScope.INSTANCE, composer, 0);
        composer.endRestartGroup();
    }

    /**
     * A section of the settings list: its title, which picks the section (body gets it) when
     * tapped, over the section's content.
     */
    public static void renderSectionCard(FontMode section, Function1 body, Function0 palette, ComposableBody content, Composer composer, int changed) {
        composer.startRestartGroup(-476712214);
        LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(8.0F, null), Alignments.START, composer, 0),
                ColorScheme.FILL_MAX_WIDTH, () -> {
                    ValueCodec title = SelectionControls.clickable(ColorScheme.FILL_MAX_WIDTH, true, new RoleHolder(4), null, () -> body.invoke(section));
                    TextComposables.text(StringResources.stringResource(section.titleRes, composer), title, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                            ((TypographySet) composer.consume(TypographyKt.LOCAL)).titleStyle, composer, 0, 131068);
                    content.invoke(composer, 0);
                });
        composer.endRestartGroup();
    }

    // ---- account section: the account's settings and sessions ----

    /**
     * The account part of the settings (the sessions section): with a stored session, the
     * account's settings, each saved as it is changed, its sessions with sign-out for each or for
     * all others after the password is confirmed, and signing this session out; else a hint.
     */
    public static void renderAccountSection(AccountSession session, Function0 store, Function0 onLoggedOut, Composer composer) {
        composer.startInnerGroup(1018127300);
        Context context = (Context) composer.consume(TransitionHelper.LOCAL_CONTEXT);
        kotlinx.coroutines.CoroutineScope scope = Effects.rememberScope(composer);
        AccountSettingsCells cells = (AccountSettingsCells) remember(composer,
                () -> new AccountSettingsCells(session, (SecureAccountStore) store.invoke(), context, scope));
        Effects.launch((coroutineScope, continuation) -> {
            cells.load();
            return Unit.INSTANCE;
        }, composer, session);
        if (((String) cells.token.getValue()).isEmpty()) {
            TextComposables.text(StringResources.stringResource(R.string.account_signed_out_hint, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0, 262142);
            composer.endGroup(false);
            return;
        }
        boolean saving = flag(cells.sync);
        AccessibilityPreferences preferences = (AccessibilityPreferences) cells.accountDetails.getValue();
        if (preferences != null) {
            Boolean[] values = {preferences.captions, preferences.soundEventText, preferences.monoAudio, preferences.reducedMotion};
            AccountSetting[] choices = {AccountSetting.CAPTIONS, AccountSetting.SOUND_EVENT_TEXT, AccountSetting.MONO_AUDIO, AccountSetting.REDUCED_MOTION};
            int[] labels = {R.string.setting_captions, R.string.setting_sound_event_text, R.string.setting_mono_audio, R.string.setting_reduced_motion};
            String syncLabel = StringResources.stringResource(R.string.setting_account_sync, composer);
            ValueCodec syncRow = SelectionControls.toggleable(ColorScheme.FILL_MAX_WIDTH, preferences.syncEnabled, syncLabel, () -> {
                cells.save(AccountSetting.SYNC_ENABLED, !preferences.syncEnabled);
                return Unit.INSTANCE;
            });
            LayoutNode.emit(composer, RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.CENTER_VERTICALLY, composer, 0), syncRow, () -> {
                TextComposables.text(syncLabel, TextScope.INSTANCE.weight(Modifiers.INSTANCE, 1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 0, 262140);
                AccountComponentsKt.AccountSwitch(preferences.syncEnabled, null, Modifiers.INSTANCE, !saving, composer, 0, 0);
            });
            for (int i = 0; i < choices.length; i++) {
                AccountSetting setting = choices[i];
                Function1 onChange = value -> {
                    cells.save(setting, (Boolean) value);
                    return Unit.INSTANCE;
                };
                new TaskLambda(StringResources.stringResource(labels[i], composer), values[i], !saving, onChange, 0, 0).invoke(composer, 0);
            }
        }
        Object settingsMessage = cells.resumeLabel.getValue();
        if (settingsMessage != null) {
            AccountComponentsKt.AccountMessage((String) settingsMessage, composer, 0);
        }
        heading(StringResources.stringResource(R.string.settings_section_sessions, composer), composer);
        boolean busy = flag(cells.revoking);
        java.time.Instant serverTime = (java.time.Instant) cells.sessionList.serverTime.getValue();
        for (Object entry : (java.util.List) cells.sessionList.sessions.getValue()) {
            SessionInfo info = (SessionInfo) entry;
            composer.startInnerGroup(info.id.hashCode());
            Function0 onRevoke = () -> {
                cells.startRevoke(info);
                return Unit.INSTANCE;
            };
            new TaskLambda(info, serverTime, !busy, onRevoke, 0, 1).invoke(composer, 0);
            composer.endGroup(false);
        }
        if (cells.sessionList.nextCursor.getValue() != null) {
            AccountComponentsKt.AccountSecondaryButton(() -> {
                cells.loadSessions((String) cells.sessionList.nextCursor.getValue());
                return Unit.INSTANCE;
            }, Modifiers.INSTANCE, !busy, label(1018127301, 11, composer), composer, 0, 0);
        }
        AccountComponentsKt.AccountSecondaryButton(() -> {
            cells.startRevoke(null);
            return Unit.INSTANCE;
        }, Modifiers.INSTANCE, !busy, label(1018127302, 10, composer), composer, 0, 0);
        if (flag(cells.inputVisible)) {
            composer.startInnerGroup(1018127303);
            Function1 passwordSetter = (Function1) remember(composer, () -> new StateSetter(cells.currentInput, 2));
            AccountComponentsKt.AccountTextField((String) cells.currentInput.getValue(), passwordSetter, Modifiers.INSTANCE, ColorScheme.FILL_MAX_WIDTH,
                    !busy, true, false, new ActionDispatcher(12), null, new PasswordVisualTransformation(0), new KeyboardOptions(7, 7, 0), null, composer, 0, 0, 0x1000);
            Object error = cells.inputError.getValue();
            if (error != null) {
                AccountComponentsKt.AccountMessage((String) error, composer, 0);
            }
            AccountComponentsKt.AccountPrimaryButton(() -> {
                cells.confirmRevoke();
                return Unit.INSTANCE;
            }, ColorScheme.FILL_MAX_WIDTH, !busy && !((String) cells.currentInput.getValue()).isEmpty(), busy, label(1018127304, 14, composer), composer, 0, 0);
            composer.endGroup(false);
        }
        if (cells.revokeRequest.getValue() != null) {
            AccountComponentsKt.AccountSecondaryButton(() -> {
                cells.retryRevoke();
                return Unit.INSTANCE;
            }, Modifiers.INSTANCE, !busy, label(1018127305, 17, composer), composer, 0, 0);
        }
        Object sessionsMessage = cells.sessionsLabel.getValue();
        if (sessionsMessage != null) {
            AccountComponentsKt.AccountMessage((String) sessionsMessage, composer, 0);
        }
        Function0 signOut = () -> {
            cells.signOut(onLoggedOut);
            return Unit.INSTANCE;
        };
        new TaskLambda(signOut, Modifiers.INSTANCE, !busy, textContent(1018127306, StringResources.stringResource(R.string.account_sign_out, composer), composer),
                0, 2).invoke(composer, 0);
        composer.endGroup(false);
    }

    /** A button's content: one text. */
    static ComposableContent textContent(int key, String text, Composer composer) {
        return ComposableLambdas.composableLambda(key, (Function3Body) (scope, c, flags) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 262142);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A three-state account default: its label over the segments not set, on and off (AccountChoiceContent). */
    public static void renderDefaultChoice(String label, Boolean value, boolean enabled, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1018127310);
        LayoutNode.emit(composer, Composables.columnMeasurePolicy(new SpacedArrangement(4.0F, null), Alignments.START, composer, 0), ColorScheme.FILL_MAX_WIDTH,
                () -> {
                    TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    LayoutNode.emit(composer, RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, null), Alignments.CENTER_VERTICALLY, composer, 0),
                            ColorScheme.FILL_MAX_WIDTH, () -> new AccountChoiceContent(value, onChange, label, enabled, null).invoke(TextScope.INSTANCE, composer, 0));
                });
        composer.endRestartGroup();
    }

    /** A session of the account: its device, this device or when it was last used, and signing it out (not for this device). */
    public static void renderSessionRow(SessionInfo session, java.time.Instant serverTime, boolean enabled, Function0 onRevoke, Composer composer, int changed) {
        composer.startRestartGroup(1018127311);
        LayoutNode.emit(composer, RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), Alignments.CENTER_VERTICALLY, composer, 0),
                ColorScheme.FILL_MAX_WIDTH, () -> {
                    String detail = session.current ? StringResources.stringResource(R.string.session_this_device, composer)
                            : ((Context) composer.consume(TransitionHelper.LOCAL_CONTEXT)).getString(R.string.session_last_used, session.lastUsedAt.toString());
                    TextComposables.text(session.deviceLabel + " · " + detail, TextScope.INSTANCE.weight(Modifiers.INSTANCE, 1.0F, true), 0L, 0L, null, 0L, 0L,
                            0, false, 0, 0, null, composer, 0, 262140);
                    if (!session.current) {
                        String text = ((Context) composer.consume(TransitionHelper.LOCAL_CONTEXT)).getString(R.string.session_sign_out, session.deviceLabel);
                        AccountComponentsKt.AccountSecondaryButton(onRevoke, Modifiers.INSTANCE, enabled, textContent(1018127312, text, composer), composer, 0, 0);
                    }
                });
        composer.endRestartGroup();
    }

    /** The settings screen's generation, as an int. */
    public static int getIntValue(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static void setFlagOn(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** Empties the password inputs and closes the re-authentication form. */
    public static void clearFields(MutableState currentInput, MutableState newInput, MutableState confirmInput, MutableState inputError,
            MutableState inputVisible) {
        currentInput.setValue("");
        newInput.setValue("");
        confirmInput.setValue("");
        inputError.setValue(null);
        inputVisible.setValue(false);
    }

    /** Ends a revoke: no session selected, nothing marked in the list, no request kept or running. */
    public static void resetFlowState(SessionListState sessionList, MutableState selected, MutableState revokeRequest, MutableState revoking) {
        selected.setValue(null);
        sessionList.reset();
        revokeRequest.setValue(null);
        revoking.setValue(false);
    }

    /** Starts the screen over for account (null: signed out): the generation moves on and every loaded value goes. */
    public static void resetSetupState(MutableState generation, MutableState token, MutableState profile, MutableState plan, MutableState usage,
            MutableState accountDetails, MutableState devices, MutableState settings, MutableState pendingAccount, MutableState backup,
            MutableState sessionsLabel, SessionListState sessionList, MutableState selected, MutableState revokeRequest, MutableState revoking,
            MutableState currentInput, MutableState newInput, MutableState confirmInput, MutableState inputError, MutableState inputVisible,
            MutableState sync, MutableState conflict, MutableState retry, String account) {
        generation.setValue(getIntValue(generation) + 1);
        token.setValue(account == null ? "" : account);
        pendingAccount.setValue(account == null ? "" : account);
        for (MutableState state : new MutableState[]{profile, plan, usage, accountDetails, devices, settings, backup, sessionsLabel, conflict, retry}) {
            state.setValue(null);
        }
        resetFlowState(sessionList, selected, revokeRequest, revoking);
        sessionList.sessions.setValue(java.util.Collections.emptyList());
        clearFields(currentInput, newInput, confirmInput, inputError, inputVisible);
        sync.setValue(false);
    }

    /**
     * A failure that says the stored session no longer holds (authentication_required,
     * session_revoked) signs the screen out: the stored session of that account goes, the screen
     * starts over signed out and shows the code. Any other failure is left to the caller.
     */
    public static boolean handleAuthError(String label, Context context, AudioSceneManager audio, ReadableState store, MutableState generation,
            MutableState token, MutableState profile, MutableState plan, MutableState usage, MutableState accountDetails, MutableState devices,
            MutableState settings, MutableState pendingAccount, MutableState backup, MutableState sessionsLabel, SessionListState sessionList,
            MutableState selected, MutableState revokeRequest, MutableState revoking, MutableState currentInput, MutableState newInput,
            MutableState confirmInput, MutableState inputError, MutableState inputVisible, MutableState sync, MutableState conflict,
            MutableState retry, MutableState refresh, MutableState resumeLabel, String code, String account) {
        if (!"authentication_required".equals(code) && !"session_revoked".equals(code)) {
            return false;
        }
        SecureAccountStore accountStore = (SecureAccountStore) store.getValue();
        CachedAccount current = accountStore.getCurrentSession();
        if (current != null && current.accountId.equals(account)) {
            accountStore.clearSessionEntries();
        }
        resetSetupState(generation, token, profile, plan, usage, accountDetails, devices, settings, pendingAccount, backup, sessionsLabel, sessionList,
                selected, revokeRequest, revoking, currentInput, newInput, confirmInput, inputError, inputVisible, sync, conflict, retry, null);
        refresh.setValue(false);
        resumeLabel.setValue(null);
        sessionsLabel.setValue(code);
        return true;
    }

    /** Reloads the account's settings (GET /v1/account/settings) unless a load is running. */
    public static void refreshIfNeeded(AccountSession api, SessionListState sessionList, MutableState token, MutableState refresh,
            MutableState generation, MutableState profile, MutableState plan, MutableState usage, MutableState accountDetails, MutableState devices,
            MutableState settings, MutableState pendingAccount, MutableState backup, MutableState sessionsLabel, MutableState selected,
            MutableState revokeRequest, MutableState revoking, MutableState currentInput, MutableState newInput, MutableState confirmInput,
            MutableState inputError, MutableState inputVisible, MutableState sync, MutableState conflict, MutableState retry, MutableState resumeLabel,
            AudioSceneManager audio, ReadableState store, Context context, String label) {
        if (!flag(refresh)) {
            clearPasswordAndDismiss(api, sessionList, token, resumeLabel, generation, conflict, accountDetails, devices, profile, plan, usage, settings,
                    pendingAccount, backup, sessionsLabel, selected, revokeRequest, revoking, currentInput, newInput, confirmInput, inputError, inputVisible,
                    sync, retry, refresh, audio, store, context, label);
        }
    }

    /**
     * Drops what was typed into the password form, closes it and loads the account's settings
     * again; false when no session is stored to load them with.
     */
    public static boolean clearPasswordAndDismiss(AccountSession api, SessionListState sessionList, MutableState token, MutableState resumeLabel,
            MutableState generation, MutableState conflict, MutableState accountDetails, MutableState devices, MutableState profile, MutableState plan,
            MutableState usage, MutableState settings, MutableState pendingAccount, MutableState backup, MutableState sessionsLabel,
            MutableState selected, MutableState revokeRequest, MutableState revoking, MutableState currentInput, MutableState newInput,
            MutableState confirmInput, MutableState inputError, MutableState inputVisible, MutableState sync, MutableState retry, MutableState refresh,
            AudioSceneManager audio, ReadableState store, Context context, String label) {
        clearFields(currentInput, newInput, confirmInput, inputError, inputVisible);
        CachedAccount account = ((SecureAccountStore) store.getValue()).getCurrentSession();
        if (account == null) {
            return false;
        }
        int started = getIntValue(generation);
        refresh.setValue(true);
        runInBackground(() -> await((scope, continuation) -> api.fetchSettings(account.credentials.primaryValue, (Continuation) continuation)), result -> {
            refresh.setValue(false);
            if (started != getIntValue(generation)) {
                return Unit.INSTANCE;
            }
            if (result instanceof OutcomeSuccess) {
                accountDetails.setValue(((OutcomeSuccess) result).value);
            } else if (!(result instanceof OutcomeFailure) || !handleAuthError(label, context, audio, store, generation, token, profile, plan, usage,
                    accountDetails, devices, settings, pendingAccount, backup, sessionsLabel, sessionList, selected, revokeRequest, revoking, currentInput,
                    newInput, confirmInput, inputError, inputVisible, sync, conflict, retry, refresh, resumeLabel, ((OutcomeFailure) result).code,
                    account.accountId)) {
                resumeLabel.setValue(AccountFlows.describe(result));
            }
            return Unit.INSTANCE;
        });
        return true;
    }

    /** Loads a page of the account's sessions (GET /v1/sessions): the first replaces the list, one after cursor adds to it. */
    public static void renderRecoveryScreen(String label, AccountSession api, ReadableState store, MutableState token, MutableState sessionsLabel,
            MutableState generation, MutableState backup, MutableState settings, MutableState pendingAccount, Context context, AudioSceneManager audio,
            MutableState profile, MutableState plan, MutableState usage, MutableState accountDetails, MutableState devices, SessionListState sessionList,
            MutableState selected, MutableState revokeRequest, MutableState revoking, MutableState currentInput, MutableState newInput,
            MutableState confirmInput, MutableState inputError, MutableState inputVisible, MutableState sync, MutableState conflict, MutableState retry,
            MutableState refresh, MutableState resumeLabel, String cursor) {
        CachedAccount account = ((SecureAccountStore) store.getValue()).getCurrentSession();
        if (account == null) {
            return;
        }
        int started = getIntValue(generation);
        runInBackground(() -> AccountFlows.sessions(api, account.credentials.primaryValue, cursor), result -> {
            if (started != getIntValue(generation)) {
                return Unit.INSTANCE;
            }
            if (result instanceof SessionList) {
                SessionList page = (SessionList) result;
                java.util.List sessions = new java.util.ArrayList();
                if (cursor != null) {
                    sessions.addAll((java.util.List) sessionList.sessions.getValue());
                }
                sessions.addAll(page.sessions);
                sessionList.sessions.setValue(sessions);
                sessionList.serverTime.setValue(page.serverTime);
                sessionList.nextCursor.setValue(page.nextCursor);
            } else if (!(result instanceof OutcomeFailure) || !handleAuthError(label, context, audio, store, generation, token, profile, plan, usage,
                    accountDetails, devices, settings, pendingAccount, backup, sessionsLabel, sessionList, selected, revokeRequest, revoking, currentInput,
                    newInput, confirmInput, inputError, inputVisible, sync, conflict, retry, refresh, resumeLabel, ((OutcomeFailure) result).code,
                    account.accountId)) {
                sessionsLabel.setValue(AccountFlows.describe(result));
            }
            return Unit.INSTANCE;
        });
    }

    /** A Function3 composable body written as a lambda. */
    interface Function3Body extends kotlin.jvm.functions.Function3 {
    }
}
