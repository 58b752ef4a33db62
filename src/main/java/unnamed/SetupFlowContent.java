package unnamed;

import com.sytarix.bannerandbarter.R;

public final class SetupFlowContent implements lu0 {
    public final gp1 setupStepState;
    public final gp1 emailState;
    public final gp1 serverState;
    public final ik navigator;
    public final wt0 onBack;
    public final w42 viewModel;
    public final boolean isReadyToResume;
    public final n70 navController;
    public final n7 callbacks;
    public final lu2 session;
    public final gp1 completedState;
    public final gp1 waitingState;
    public final gp1 errorState;
    public final hu0 onAction;
    public final String startupMessage;
    public final gp1 resumeChoiceState;
    public final gp1 resumeExplanationState;
    public final gp1 setupCompleteState;
    public final gp1 finishingState;
    public final gp1 emailFieldState;
    public final gp1 passwordState;
    public final gp1 savedSetupState;
    public final gp1 setupDraftState;
    public final gp1 setupResultState;
    public final gp1 requestState;
    public final gp1 navigationState;
    public final gp1 stepHistoryState;
    public final gp1 backStackState;
    public final gp1 stepContentState;

    public SetupFlowContent(gp1 setupStepState, gp1 emailState, gp1 serverState, ik navigator, wt0 onBack, w42 viewModel,
                             boolean isReadyToResume, n70 navController, n7 callbacks, lu2 session,
                             gp1 completedState, gp1 waitingState, gp1 errorState, hu0 onAction, String startupMessage,
                             gp1 resumeChoiceState, gp1 resumeExplanationState, gp1 setupCompleteState, gp1 finishingState,
                             gp1 emailFieldState, gp1 passwordState, gp1 savedSetupState, gp1 setupDraftState,
                             gp1 setupResultState, gp1 requestState, gp1 navigationState, gp1 stepHistoryState,
                             gp1 backStackState, gp1 stepContentState) {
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
    public final Object g(Object composerArg, Object changedArg) {
        sx0 composer = (sx0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            String title = l61.D(R.string.create_account, composer);
            ni0 typography = y43.a;
            f03 titleStyle = ((x43) composer.j(typography)).f;
            Object semantics = composer.M();
            p22 emptyMarker = p20.a;
            if (semantics == emptyMarker) {
                semantics = new u1(4);
                composer.f0(semantics);
            }
            lz2.b(title, ji2.a(qm1.a, false, (hu0) semantics), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131068);
            gp1 setupStepState = this.setupStepState;
            SetupStep step = (SetupStep) setupStepState.getValue();
            int ordinal = step.ordinal();
            // The setup steps are shown to the user as three numbered stages.
            int stageNumber;
            if (ordinal == 0 || ordinal == 1) {
                stageNumber = 1;
            } else if (ordinal == 2) {
                stageNumber = 2;
            } else if (ordinal == 3 || ordinal == 4) {
                stageNumber = 3;
            } else {
                xy0.m();
                return null;
            }
            String menu = l61.E(R.string.setup_step, new Object[]{stageNumber}, composer);
            f03 stepStyle = ((x43) composer.j(typography)).m;
            lz2.b(menu, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, stepStyle, composer, 0, 131070);
            if ((SetupMode) this.resumeChoiceState.getValue() == SetupMode.RESUME_CHOICE) {
                composer.X(2095161074);
                String question = l61.D(R.string.resume_setup_question, composer);
                String message = (String) this.resumeExplanationState.getValue();
                if (message == null) {
                    composer.X(-1040789820);
                    message = l61.D(R.string.resume_setup_explanation, composer);
                    composer.p(false);
                } else {
                    composer.X(-1040790099);
                    composer.p(false);
                }
                composer.X(-1040786071);
                hg1 list = mk1.B();
                boolean setupComplete = AccountSettingsScreens.isSetupComplete(this.setupCompleteState);
                ActionStyle primary = ActionStyle.PRIMARY;
                if (setupComplete) {
                    composer.X(-306112577);
                    String label = l61.D(R.string.check_server_status, composer);
                    boolean enabled = !AccountSettingsScreens.isFinishing(this.finishingState);
                    boolean invalid = composer.h(this.navController) | composer.h(this.callbacks) | composer.h(this.session)
                            | composer.f(setupStepState) | composer.f(this.waitingState);
                    Object handler = composer.M();
                    if (invalid || handler == emptyMarker) {
                        handler = new z5(this.navController, this.finishingState, this.callbacks, this.session, this.setupCompleteState,
                                this.resumeExplanationState, this.emailFieldState, this.passwordState, this.savedSetupState,
                                this.resumeChoiceState, setupStepState, this.setupDraftState, this.waitingState,
                                this.setupResultState, this.requestState, 0);
                        composer.f0(handler);
                    }
                    wt0 action = (wt0) handler;
                    list.add(new DialogAction(label, primary, enabled, action));
                    composer.p(false);
                } else {
                    composer.X(-305678205);
                    String label2 = l61.D(R.string.yes_resume_setup, composer);
                    boolean enabled2 = !AccountSettingsScreens.isFinishing(this.finishingState);
                    Object resumeHandler = composer.M();
                    if (resumeHandler == emptyMarker) {
                        resumeHandler = new g4(this.savedSetupState, setupStepState, this.setupDraftState, this.passwordState,
                                this.session, this.finishingState, this.resumeChoiceState, this.waitingState,
                                this.setupResultState);
                        composer.f0(resumeHandler);
                    }
                    list.add(new DialogAction(label2, primary, enabled2, (wt0) resumeHandler));
                    String freshLabel = l61.D(R.string.no_start_fresh, composer);
                    boolean freshEnabled = !(Boolean) this.finishingState.getValue()
                            && this.savedSetupState.getValue() != null
                            && AccountSettingsScreens.sessionValue(this.session) != null;
                    boolean invalid = composer.h(this.session) | composer.h(this.viewModel) | composer.h(this.navController)
                            | composer.h(this.callbacks) | composer.f(this.navigator) | composer.f(setupStepState)
                            | composer.f(this.waitingState);
                    Object freshHandler = composer.M();
                    if (invalid || freshHandler == emptyMarker) {
                        freshHandler = new a6(this.viewModel, this.navController, this.savedSetupState, this.session,
                                this.finishingState, this.setupCompleteState, this.emailFieldState,
                                this.resumeExplanationState, this.callbacks, this.navigator, this.passwordState,
                                this.requestState, setupStepState, this.setupDraftState, this.resumeChoiceState,
                                this.waitingState, this.setupResultState);
                        composer.f0(freshHandler);
                    }
                    list.add(new DialogAction(freshLabel, ActionStyle.SECONDARY, freshEnabled, (wt0) freshHandler));
                    composer.p(false);
                }
                hg1 actions = mk1.s(list);
                composer.p(false);
                boolean changedInstance6 = composer.f(setupStepState) | composer.f(this.emailState) | composer.f(this.serverState)
                        | composer.f(this.navigator) | composer.f(this.onBack) | composer.h(this.viewModel);
                Object handler2 = composer.M();
                if (changedInstance6 || handler2 == emptyMarker) {
                    handler2 = new y5(this.navigator, this.onBack, this.viewModel, setupStepState, this.emailState,
                            this.serverState, this.navigationState, this.stepHistoryState, this.backStackState, 2);
                    composer.f0(handler2);
                }
                SetupControls.ChoiceDialog(question, message, actions, (wt0) handler2, composer, 0);
                composer.p(false);
            } else {
                composer.X(-1040729776);
                SetupStep currentStep = (SetupStep) setupStepState.getValue();
                boolean readyToResume = this.isReadyToResume;
                boolean changedInstance4 = composer.g(readyToResume);
                Object handler3 = composer.M();
                if (changedInstance4 || handler3 == emptyMarker) {
                    handler3 = new h4(0, readyToResume);
                    composer.f0(handler3);
                }
                i4 content = new i4(setupStepState, this.viewModel, this.navController, this.callbacks, this.session,
                        this.navigator, this.waitingState, this.serverState, this.emailState, this.errorState,
                        this.completedState, this.onAction, this.startupMessage, this.requestState, this.passwordState,
                        this.stepHistoryState, this.backStackState, this.finishingState, this.setupCompleteState,
                        this.resumeExplanationState, this.navigationState, this.stepContentState, this.setupDraftState,
                        this.setupResultState);
                m10 stepContent = q13.y(-186509765, content, composer);
                l61.b(currentStep, null, (hu0) handler3, null, "setup step", null, stepContent, composer, 1597440);
                composer.p(false);
            }
            AccountSettingsScreens.StatusMessage((String) this.resumeExplanationState.getValue(),
                    AccountSettingsScreens.isFinishing(this.finishingState), composer, 0);
            boolean changed2 = AccountSettingsScreens.isSetupComplete(this.setupCompleteState)
                    && (SetupStep) setupStepState.getValue() == SetupStep.FINALIZING
                    && (Boolean) this.completedState.getValue();
            if (changed2) {
                composer.X(2109184110);
                boolean booleanValue = !(Boolean) this.finishingState.getValue();
                boolean restartGroup = (Boolean) this.finishingState.getValue();
                boolean changedInstance9 = composer.h(this.navController) | composer.h(this.callbacks) | composer.h(this.session)
                        | composer.f(this.completedState) | composer.f(setupStepState) | composer.f(this.waitingState)
                        | composer.f(this.emailState);
                Object handler4 = composer.M();
                if (changedInstance9 || handler4 == emptyMarker) {
                    handler4 = new a3(this.navController, this.finishingState, this.callbacks, this.session,
                            this.setupCompleteState, this.completedState, this.resumeExplanationState, this.passwordState,
                            setupStepState, this.waitingState, this.setupResultState, this.emailState);
                    composer.f0(handler4);
                }
                SetupControls.LoadingButton((wt0) handler4, null, booleanValue, restartGroup, mx2.s, composer, 24576, 2);
                composer.p(false);
            } else {
                if ((Boolean) this.setupCompleteState.getValue() && (SetupStep) setupStepState.getValue() == SetupStep.FINALIZING) {
                    composer.X(2111063857);
                    boolean booleanValue2 = !(Boolean) this.finishingState.getValue();
                    boolean restartGroup2 = (Boolean) this.finishingState.getValue();
                    boolean changedInstance10 = composer.h(this.session) | composer.f(this.waitingState) | composer.f(this.serverState)
                            | composer.f(this.emailState) | composer.h(this.viewModel) | composer.f(this.errorState)
                            | composer.h(this.navController) | composer.h(this.callbacks) | composer.f(this.completedState)
                            | composer.f(this.onAction) | composer.f(this.startupMessage);
                    Object finishHandler = composer.M();
                    if (changedInstance10 || finishHandler == emptyMarker) {
                        finishHandler = new e3(this.viewModel, this.navController, this.session, this.waitingState,
                                this.passwordState, this.finishingState, this.serverState, this.emailState, this.errorState,
                                this.resumeExplanationState, this.callbacks, this.onAction, this.startupMessage,
                                this.completedState, this.setupCompleteState, 1);
                        composer.f0(finishHandler);
                    }
                    SetupControls.LoadingButton((wt0) finishHandler, null, booleanValue2, restartGroup2, mx2.t, composer, 24576, 2);
                    composer.p(false);
                } else if ((Boolean) this.setupCompleteState.getValue()) {
                    composer.X(2111309005);
                    boolean booleanValue3 = !(Boolean) this.finishingState.getValue();
                    boolean restartGroup3 = (Boolean) this.finishingState.getValue();
                    boolean changedInstance11 = composer.h(this.navController) | composer.h(this.callbacks) | composer.h(this.session)
                            | composer.f(setupStepState) | composer.f(this.waitingState);
                    Object handler5 = composer.M();
                    if (changedInstance11 || handler5 == emptyMarker) {
                        handler5 = new z5(this.navController, this.finishingState, this.callbacks, this.session,
                                this.setupCompleteState, this.resumeExplanationState, this.emailFieldState, this.passwordState,
                                this.savedSetupState, this.resumeChoiceState, setupStepState, this.setupDraftState,
                                this.waitingState, this.setupResultState, this.requestState, 1);
                        composer.f0(handler5);
                    }
                    SetupControls.LoadingButton((wt0) handler5, null, booleanValue3, restartGroup3, mx2.u, composer, 24576, 2);
                    composer.p(false);
                } else {
                    composer.X(2111474607);
                    composer.p(false);
                }
            }
            if (AccountSettingsScreens.readServerState(this.serverState) || AccountSettingsScreens.readEmailState(this.emailState)) {
                composer.X(2111555083);
                SetupControls.BackButton(this.onBack, null, false, mx2.v, composer, 3072, 6);
                composer.p(false);
            } else if ((SetupMode) this.resumeChoiceState.getValue() == SetupMode.ACTIVE
                    && ml.b0(new SetupStep[]{SetupStep.IDENTITY, SetupStep.VERIFICATION}).contains((SetupStep) setupStepState.getValue())) {
                composer.X(2111780794);
                boolean renderBckButton;
                if (!(Boolean) this.finishingState.getValue()) {
                    if ((SetupStep) setupStepState.getValue() == SetupStep.VERIFICATION) {
                        // Going back from verification is only offered when the e-mail address may still be changed.
                        SetupProgress progress = (SetupProgress) this.passwordState.getValue();
                        renderBckButton = progress != null && progress.allowedActions.contains("change_email");
                    } else {
                        renderBckButton = true;
                    }
                } else {
                    renderBckButton = false;
                }
                boolean changedInstance12 = composer.f(setupStepState) | composer.f(this.navigator);
                Object backHandler = composer.M();
                if (changedInstance12 || backHandler == emptyMarker) {
                    backHandler = new d6(this.navigator, this.resumeExplanationState, setupStepState, this.navigationState,
                            this.setupDraftState, this.passwordState, this.stepHistoryState, this.backStackState);
                    composer.f0(backHandler);
                }
                SetupControls.BackButton((wt0) backHandler, null, renderBckButton, mx2.w, composer, 3072, 2);
                composer.p(false);
            } else {
                composer.X(2112026159);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return t73.a;
    }
}
