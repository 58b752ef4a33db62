/*
 * Composes the account-creation setup screen as a content function that is invoked with a composer
 * and change flags. It draws a title and a numbered stage line. It then draws either a
 * resume-or-start-fresh choice dialog or animated content for the current setup step, followed by
 * a status message, a footer button chosen from the completion and finalizing flags, and a back
 * button. Every piece of screen state is a MutableState passed to the constructor, and the action
 * objects built here receive those same states, so the screen and its handlers share them. Each
 * handler is cached in a composer slot and rebuilt only when something it captures has changed.
 */
package unnamed;

import com.sytarix.bannerandbarter.R;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetupFlowContent implements Function2 {
    /**
     * Holds the current SetupStep. It decides the stage number, the animated step content, the
     * footer button and whether a step-back button is offered.
     */
    public final MutableState setupStepState;
    public final MutableState emailState;
    public final MutableState serverState;
    public final OutcomeRepository navigator;
    public final Function0 onBack;
    public final SetupService viewModel;
    /**
     * Read on each pass, and the only input of SetupStepTransitionSpec. The cached spec is rebuilt
     * only when this flag changes.
     */
    public final boolean isReadyToResume;
    public final CoroutineScope navController;
    public final AccountSession callbacks;
    public final Lazy session;
    public final MutableState completedState;
    public final MutableState waitingState;
    public final MutableState errorState;
    public final Function1 onAction;
    /**
     * Passed to the step content and to FinishSetupAction. It is also one of the change keys for
     * the finish handler.
     */
    public final String startupMessage;
    /**
     * Read as a SetupMode. RESUME_CHOICE replaces the step content with the dialog, and ACTIVE
     * allows the step-back button.
     */
    public final MutableState resumeChoiceState;
    public final MutableState resumeExplanationState;
    public final MutableState setupCompleteState;
    /**
     * Read as a Boolean, either directly or through isFinishing. While it is true, dialog actions
     * and footer buttons get false for their enabled argument, and renderBckButton is false.
     */
    public final MutableState finishingState;
    public final MutableState emailFieldState;
    public final MutableState passwordState;
    public final MutableState savedSetupState;
    public final MutableState setupDraftState;
    public final MutableState setupResultState;
    public final MutableState requestState;
    public final MutableState navigationState;
    public final MutableState stepHistoryState;
    public final MutableState backStackState;
    public final MutableState stepContentState;

    /**
     * Only stores references; nothing is read until invoke runs, so this content and every handler
     * built from it see the same state objects.
     */
    public SetupFlowContent(MutableState setupStepState, MutableState emailState, MutableState serverState, OutcomeRepository navigator, Function0 onBack, SetupService viewModel,
                             boolean isReadyToResume, CoroutineScope navController, AccountSession callbacks, Lazy session,
                             MutableState completedState, MutableState waitingState, MutableState errorState, Function1 onAction, String startupMessage,
                             MutableState resumeChoiceState, MutableState resumeExplanationState, MutableState setupCompleteState, MutableState finishingState,
                             MutableState emailFieldState, MutableState passwordState, MutableState savedSetupState, MutableState setupDraftState,
                             MutableState setupResultState, MutableState requestState, MutableState navigationState, MutableState stepHistoryState,
                             MutableState backStackState, MutableState stepContentState) {
        this.setupStepState = setupStepState;
        this.emailState = emailState;
        this.serverState = serverState;
        this.navigator = navigator;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.isReadyToResume = isReadyToResume;
        this.navController = navController;
        this.callbacks = callbacks;
        this.session = session;
        this.completedState = completedState;
        this.waitingState = waitingState;
        this.errorState = errorState;
        this.onAction = onAction;
        this.startupMessage = startupMessage;
        this.resumeChoiceState = resumeChoiceState;
        this.resumeExplanationState = resumeExplanationState;
        this.setupCompleteState = setupCompleteState;
        this.finishingState = finishingState;
        this.emailFieldState = emailFieldState;
        this.passwordState = passwordState;
        this.savedSetupState = savedSetupState;
        this.setupDraftState = setupDraftState;
        this.setupResultState = setupResultState;
        this.requestState = requestState;
        this.navigationState = navigationState;
        this.stepHistoryState = stepHistoryState;
        this.backStackState = backStackState;
        this.stepContentState = stepContentState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is changed & 1, and the second is whether the low two bits are not 2.
        // For example, changed = 2 gives false, while changed = 0 or 3 gives true. When
        // shouldExecute returns false, only skipToGroupEnd runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title = StringResources.stringResource(R.string.create_account, composer);
            ScopeKey typography = TypographyKt.LOCAL;
            // The typography set is read through the same key twice, once for the title style and
            // once for the subtitle style.
            TextStyle titleStyle = ((TypographySet) composer.consume(typography)).titleStyle;
            // The heading semantics lambda is created only when its slot is still EMPTY, so every
            // later pass reuses the same instance.
            Object semantics = composer.nextSlot();
            Object emptyMarker = EmptyMarker.EMPTY;
            if (semantics == emptyMarker) {
                semantics = new HeadingSemantics(4);
                composer.updateValue(semantics);
            }
            // Only the title gets the heading semantics modifier; the stage line below passes
            // null.
            TextComposables.text(title, SemanticsKt.semantics(Modifiers.INSTANCE, false, (Function1) semantics), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131068);
            MutableState setupStepState = this.setupStepState;
            SetupStep step = (SetupStep) setupStepState.getValue();
            int ordinal = step.ordinal();
            // The setup steps are shown to the user as three numbered stages.
            int stageNumber;
            // Ordinals 0 and 1 give stage 1, ordinal 2 gives stage 2, and ordinals 3 and 4 give
            // stage 3. For example, ordinal 3 formats setup_step with 3. Any other ordinal goes to
            // unexpectedBranch, and invoke then returns null instead of Unit.
            if (ordinal == 0 || ordinal == 1) {
                stageNumber = 1;
            } else if (ordinal == 2) {
                stageNumber = 2;
            } else if (ordinal == 3 || ordinal == 4) {
                stageNumber = 3;
            } else {
                ErrorUtil.unexpectedBranch();
                return null;
            }
            String menu = StringResources.stringResource(R.string.setup_step, new Object[]{stageNumber}, composer);
            TextStyle stepStyle = ((TypographySet) composer.consume(typography)).subtitleStyle;
            TextComposables.text(menu, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, stepStyle, composer, 0, 131070);
            // In RESUME_CHOICE mode the dialog is drawn instead of the step content. Each branch
            // opens and closes its own inner group under a distinct integer key.
            if ((SetupMode) this.resumeChoiceState.getValue() == SetupMode.RESUME_CHOICE) {
                composer.startInnerGroup(2095161074);
                String question = StringResources.stringResource(R.string.resume_setup_question, composer);
                String message = (String) this.resumeExplanationState.getValue();
                // A null explanation falls back to the resume_setup_explanation string. Both paths
                // open and close exactly one group, with different keys.
                if (message == null) {
                    composer.startInnerGroup(-1040789820);
                    message = StringResources.stringResource(R.string.resume_setup_explanation, composer);
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(-1040790099);
                    composer.endGroup(false);
                }
                composer.startInnerGroup(-1040786071);
                // Actions are gathered in a list builder and frozen by CollectionsKt.build once
                // the branch closes.
                List list = CollectionsKt.createListBuilder();
                boolean setupComplete = AccountSettingsScreens.isSetupComplete(this.setupCompleteState);
                ButtonStyle primary = ButtonStyle.PRIMARY;
                // With setup complete, the dialog offers a single check-server-status action.
                // Otherwise it offers resume and start-fresh.
                if (setupComplete) {
                    composer.startInnerGroup(-306112577);
                    String label = StringResources.stringResource(R.string.check_server_status, composer);
                    boolean enabled = !AccountSettingsScreens.isFinishing(this.finishingState);
                    // The non-short-circuit | makes every changed and changedInstance call run on
                    // each pass. The handler is rebuilt if any of the captured instances or states
                    // changed.
                    boolean invalid = composer.changedInstance(this.navController) | composer.changedInstance(this.callbacks) | composer.changedInstance(this.session)
                            | composer.changed(setupStepState) | composer.changed(this.waitingState);
                    Object handler = composer.nextSlot();
                    if (invalid || handler == emptyMarker) {
                        handler = new CheckServerStatusAction(this.navController, this.finishingState, this.callbacks, this.session, this.setupCompleteState,
                                this.resumeExplanationState, this.emailFieldState, this.passwordState, this.savedSetupState,
                                this.resumeChoiceState, setupStepState, this.setupDraftState, this.waitingState,
                                this.setupResultState, this.requestState, 0);
                        composer.updateValue(handler);
                    }
                    Function0 action = (Function0) handler;
                    list.add(new DialogAction(label, primary, enabled, action));
                    composer.endGroup(false);
                } else {
                    composer.startInnerGroup(-305678205);
                    String label2 = StringResources.stringResource(R.string.yes_resume_setup, composer);
                    boolean enabled2 = !AccountSettingsScreens.isFinishing(this.finishingState);
                    Object resumeHandler = composer.nextSlot();
                    // The resume handler has no change check: it is built only while its slot is
                    // EMPTY and is then reused.
                    if (resumeHandler == emptyMarker) {
                        resumeHandler = new ResumeSetupAction(this.savedSetupState, setupStepState, this.setupDraftState, this.passwordState,
                                this.session, this.finishingState, this.resumeChoiceState, this.waitingState,
                                this.setupResultState);
                        composer.updateValue(resumeHandler);
                    }
                    list.add(new DialogAction(label2, primary, enabled2, (Function0) resumeHandler));
                    String freshLabel = StringResources.stringResource(R.string.no_start_fresh, composer);
                    // Start fresh is enabled only when the flow is not finishing, a saved setup
                    // exists and the session value is non-null. For example, with no saved setup
                    // the action is still listed but disabled.
                    boolean freshEnabled = !(Boolean) this.finishingState.getValue()
                            && this.savedSetupState.getValue() != null
                            && AccountSettingsScreens.sessionValue(this.session) != null;
                    boolean invalid = composer.changedInstance(this.session) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.navController)
                            | composer.changedInstance(this.callbacks) | composer.changed(this.navigator) | composer.changed(setupStepState)
                            | composer.changed(this.waitingState);
                    Object freshHandler = composer.nextSlot();
                    if (invalid || freshHandler == emptyMarker) {
                        freshHandler = new StartFreshSetup(this.viewModel, this.navController, this.savedSetupState, this.session,
                                this.finishingState, this.setupCompleteState, this.emailFieldState,
                                this.resumeExplanationState, this.callbacks, this.navigator, this.passwordState,
                                this.requestState, setupStepState, this.setupDraftState, this.resumeChoiceState,
                                this.waitingState, this.setupResultState);
                        composer.updateValue(freshHandler);
                    }
                    // The start-fresh action is the only one here with SECONDARY style; the others
                    // use PRIMARY.
                    list.add(new DialogAction(freshLabel, ButtonStyle.SECONDARY, freshEnabled, (Function0) freshHandler));
                    composer.endGroup(false);
                }
                List actions = CollectionsKt.build(list);
                composer.endGroup(false);
                // This handler is passed to ChoiceDialog separately from the action list. It is
                // rebuilt when the step, email, server, navigator, onBack or viewModel changes.
                boolean changedInstance6 = composer.changed(setupStepState) | composer.changed(this.emailState) | composer.changed(this.serverState)
                        | composer.changed(this.navigator) | composer.changed(this.onBack) | composer.changedInstance(this.viewModel);
                Object handler2 = composer.nextSlot();
                if (changedInstance6 || handler2 == emptyMarker) {
                    handler2 = new LeaveSetupAction(this.navigator, this.onBack, this.viewModel, setupStepState, this.emailState,
                            this.serverState, this.navigationState, this.stepHistoryState, this.backStackState, 2);
                    composer.updateValue(handler2);
                }
                SetupControls.ChoiceDialog(question, message, actions, (Function0) handler2, composer, 0);
                composer.endGroup(false);
            } else {
                // Outside the dialog mode, the current step is handed to animatedContent along
                // with the cached transition spec.
                composer.startInnerGroup(-1040729776);
                SetupStep currentStep = (SetupStep) setupStepState.getValue();
                boolean readyToResume = this.isReadyToResume;
                boolean changedInstance4 = composer.changed(readyToResume);
                Object handler3 = composer.nextSlot();
                if (changedInstance4 || handler3 == emptyMarker) {
                    handler3 = new SetupStepTransitionSpec(0, readyToResume);
                    composer.updateValue(handler3);
                }
                // The content object is rebuilt on every pass and wrapped by composableLambda
                // under a fixed key. It receives nearly every shared state so that step screens
                // can update them.
                VerificationScreenContent content = new VerificationScreenContent(setupStepState, this.viewModel, this.navController, this.callbacks, this.session,
                        this.navigator, this.waitingState, this.serverState, this.emailState, this.errorState,
                        this.completedState, this.onAction, this.startupMessage, this.requestState, this.passwordState,
                        this.stepHistoryState, this.backStackState, this.finishingState, this.setupCompleteState,
                        this.resumeExplanationState, this.navigationState, this.stepContentState, this.setupDraftState,
                        this.setupResultState);
                ComposableContent stepContent = ComposableLambdas.composableLambda(-186509765, content, composer);
                AnimatedContentKt.animatedContent(currentStep, null, (Continuation2) handler3, null, "setup step", null, stepContent, composer, 1597440);
                composer.endGroup(false);
            }
            // The status message is drawn in both modes, below either the dialog or the step
            // content.
            AccountSettingsScreens.StatusMessage((String) this.resumeExplanationState.getValue(),
                    AccountSettingsScreens.isFinishing(this.finishingState), composer, 0);
            // Footer cases are tried in order. RetryAccountCompletion applies when isSetupComplete
            // holds, the step is FINALIZING and completedState is true. Otherwise
            // FinishSetupAction applies when setupCompleteState is true at FINALIZING. Otherwise
            // CheckServerStatusAction applies when setupCompleteState is true. Otherwise only an
            // empty group is emitted.
            boolean changed2 = AccountSettingsScreens.isSetupComplete(this.setupCompleteState)
                    && (SetupStep) setupStepState.getValue() == SetupStep.FINALIZING
                    && (Boolean) this.completedState.getValue();
            if (changed2) {
                composer.startInnerGroup(2109184110);
                // The third LoadingButton argument is the inverse of finishingState and the fourth
                // is finishingState itself. While finishing, the button therefore receives false
                // and then true.
                boolean booleanValue = !(Boolean) this.finishingState.getValue();
                boolean restartGroup = (Boolean) this.finishingState.getValue();
                boolean changedInstance9 = composer.changedInstance(this.navController) | composer.changedInstance(this.callbacks) | composer.changedInstance(this.session)
                        | composer.changed(this.completedState) | composer.changed(setupStepState) | composer.changed(this.waitingState)
                        | composer.changed(this.emailState);
                Object handler4 = composer.nextSlot();
                if (changedInstance9 || handler4 == emptyMarker) {
                    handler4 = new RetryAccountCompletion(this.navController, this.finishingState, this.callbacks, this.session,
                            this.setupCompleteState, this.completedState, this.resumeExplanationState, this.passwordState,
                            setupStepState, this.waitingState, this.setupResultState, this.emailState);
                    composer.updateValue(handler4);
                }
                SetupControls.LoadingButton((Function0) handler4, null, booleanValue, restartGroup, SetupScreenSingletons.retryContent, composer, 24576, 2);
                composer.endGroup(false);
            } else {
                // Reached only when the retry case failed, so a step at FINALIZING with
                // completedState false lands here.
                if ((Boolean) this.setupCompleteState.getValue() && (SetupStep) setupStepState.getValue() == SetupStep.FINALIZING) {
                    composer.startInnerGroup(2111063857);
                    boolean booleanValue2 = !(Boolean) this.finishingState.getValue();
                    boolean restartGroup2 = (Boolean) this.finishingState.getValue();
                    boolean changedInstance10 = composer.changedInstance(this.session) | composer.changed(this.waitingState) | composer.changed(this.serverState)
                            | composer.changed(this.emailState) | composer.changedInstance(this.viewModel) | composer.changed(this.errorState)
                            | composer.changedInstance(this.navController) | composer.changedInstance(this.callbacks) | composer.changed(this.completedState)
                            | composer.changed(this.onAction) | composer.changed(this.startupMessage);
                    Object finishHandler = composer.nextSlot();
                    if (changedInstance10 || finishHandler == emptyMarker) {
                        finishHandler = new FinishSetupAction(this.viewModel, this.navController, this.session, this.waitingState,
                                this.passwordState, this.finishingState, this.serverState, this.emailState, this.errorState,
                                this.resumeExplanationState, this.callbacks, this.onAction, this.startupMessage,
                                this.completedState, this.setupCompleteState, 1);
                        composer.updateValue(finishHandler);
                    }
                    SetupControls.LoadingButton((Function0) finishHandler, null, booleanValue2, restartGroup2, SetupScreenSingletons.finishContent, composer, 24576, 2);
                    composer.endGroup(false);
                } else if ((Boolean) this.setupCompleteState.getValue()) {
                    composer.startInnerGroup(2111309005);
                    boolean booleanValue3 = !(Boolean) this.finishingState.getValue();
                    boolean restartGroup3 = (Boolean) this.finishingState.getValue();
                    boolean changedInstance11 = composer.changedInstance(this.navController) | composer.changedInstance(this.callbacks) | composer.changedInstance(this.session)
                            | composer.changed(setupStepState) | composer.changed(this.waitingState);
                    Object handler5 = composer.nextSlot();
                    if (changedInstance11 || handler5 == emptyMarker) {
                        // Same handler class as in the dialog, built with 1 as its last argument
                        // instead of 0, and stored in its own slot.
                        handler5 = new CheckServerStatusAction(this.navController, this.finishingState, this.callbacks, this.session,
                                this.setupCompleteState, this.resumeExplanationState, this.emailFieldState, this.passwordState,
                                this.savedSetupState, this.resumeChoiceState, setupStepState, this.setupDraftState,
                                this.waitingState, this.setupResultState, this.requestState, 1);
                        composer.updateValue(handler5);
                    }
                    SetupControls.LoadingButton((Function0) handler5, null, booleanValue3, restartGroup3, SetupScreenSingletons.checkStatusContent, composer, 24576, 2);
                    composer.endGroup(false);
                } else {
                    // Emits an empty group when no footer button applies.
                    composer.startInnerGroup(2111474607);
                    composer.endGroup(false);
                }
            }
            // When readServerState or readEmailState returns true, the back button calls onBack
            // directly and the step-back logic below is skipped.
            if (AccountSettingsScreens.readServerState(this.serverState) || AccountSettingsScreens.readEmailState(this.emailState)) {
                composer.startInnerGroup(2111555083);
                SetupControls.BackButton(this.onBack, null, false, SetupScreenSingletons.returnContent, composer, 3072, 6);
                composer.endGroup(false);
            } else if ((SetupMode) this.resumeChoiceState.getValue() == SetupMode.ACTIVE
                    && CollectionFactory.setOf(new SetupStep[]{SetupStep.IDENTITY, SetupStep.VERIFICATION}).contains((SetupStep) setupStepState.getValue())) {
                composer.startInnerGroup(2111780794);
                boolean renderBckButton;
                // While finishing, renderBckButton is false. At IDENTITY it is true. At
                // VERIFICATION a null AccountSetup in passwordState also makes it false.
                if (!(Boolean) this.finishingState.getValue()) {
                    if ((SetupStep) setupStepState.getValue() == SetupStep.VERIFICATION) {
                        // Going back from verification is only offered when the e-mail address may still be changed.
                        AccountSetup progress = (AccountSetup) this.passwordState.getValue();
                        renderBckButton = progress != null && progress.allowedActions.contains("change_email");
                    } else {
                        renderBckButton = true;
                    }
                } else {
                    renderBckButton = false;
                }
                // Only the step state and navigator are change keys, although
                // SetupFlowRequestPrevious captures more states.
                boolean changedInstance12 = composer.changed(setupStepState) | composer.changed(this.navigator);
                Object backHandler = composer.nextSlot();
                if (changedInstance12 || backHandler == emptyMarker) {
                    backHandler = new SetupFlowRequestPrevious(this.navigator, this.resumeExplanationState, setupStepState, this.navigationState,
                            this.setupDraftState, this.passwordState, this.stepHistoryState, this.backStackState);
                    composer.updateValue(backHandler);
                }
                // renderBckButton goes in as BackButton's third argument, where the onBack case
                // passes false.
                SetupControls.BackButton((Function0) backHandler, null, renderBckButton, SetupScreenSingletons.previousContent, composer, 3072, 2);
                composer.endGroup(false);
            } else {
                composer.startInnerGroup(2112026159);
                composer.endGroup(false);
            }
        } else {
            // When the composer declines execution, nothing is drawn and invoke still returns
            // Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
