package unnamed;

/**
 * Coroutine step that submits the finalizing setup step once its preconditions hold; it carries
 * all the state that submission needs.
 */
public final class GameplayCoroutine extends SuspendLambdaBase implements Function2 {

    public final FlagState isRunning;
    public final FlagState phaseState;
    public final FlagState finishedFlag;
    public final FlagState lostFlag;
    public final AudioSceneManager sceneController;
    public final CoroutineScope dataSource;
    public final LazyValue scope;
    public final FlagState pendingState;
    public final FlagState fallbackState;
    public final FlagState flowA;
    public final FlagState flowB;
    public final FlagState flowC;
    public final AccountSession sink;
    public final Continuation2 sharedFlow;
    public final String tag;
    public final FlagState pendingResultFlagState;
    public final FlagState finalResultFlagState;

    public GameplayCoroutine(
            FlagState isRunning,
            FlagState phaseState,
            FlagState finishedFlag,
            FlagState lostFlag,
            AudioSceneManager sceneController,
            CoroutineScope dataSource,
            LazyValue scope,
            FlagState pendingState,
            FlagState fallbackState,
            FlagState flowA,
            FlagState flowB,
            FlagState flowC,
            AccountSession sink,
            Continuation2 sharedFlow,
            String tag,
            FlagState pendingResultFlagState,
            FlagState finalResultFlagState,
            Observer observer
    ) {
        super(2, observer);
        this.isRunning = isRunning;
        this.phaseState = phaseState;
        this.finishedFlag = finishedFlag;
        this.lostFlag = lostFlag;
        this.sceneController = sceneController;
        this.dataSource = dataSource;
        this.scope = scope;
        this.pendingState = pendingState;
        this.fallbackState = fallbackState;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.sink = sink;
        this.sharedFlow = sharedFlow;
        this.tag = tag;
        this.pendingResultFlagState = pendingResultFlagState;
        this.finalResultFlagState = finalResultFlagState;
    }

    @Override
    public final Object invoke(Object receiver, Object observer) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        GameplayCoroutine coroutine = (GameplayCoroutine) this.create((Observer) observer, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Observer create(Observer observer, Object value) {
        // Copies every captured field unchanged; only the observer differs, so all copies share
        // the same state holders.
        return new GameplayCoroutine(
                this.isRunning,
                this.phaseState,
                this.finishedFlag,
                this.lostFlag,
                this.sceneController,
                this.dataSource,
                this.scope,
                this.pendingState,
                this.fallbackState,
                this.flowA,
                this.flowB,
                this.flowC,
                this.sink,
                this.sharedFlow,
                this.tag,
                this.pendingResultFlagState,
                this.finalResultFlagState,
                observer
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption value is rethrown here, before any state is read.
        ResultUnwrapper.throwOnFailure(result);
        Object marker = AccountSettingsScreens.emptyMarker;

        // Submission needs all four: running, in the FINALIZING phase, finishedFlag not pending
        // and lostFlag not saving.
        boolean canSubmit = (boolean) this.isRunning.getValue() &&
                (FlowPhase) this.phaseState.getValue() == FlowPhase.FINALIZING &&
                !AccountSettingsScreens.isPending(this.finishedFlag) &&
                !AccountSettingsScreens.isSavingFlag(this.lostFlag);

        // Failing the check is a silent no-op; nothing is changed.
        if (!canSubmit) return Unit.INSTANCE;

        // Cleared before submitting so a later run of this step fails the check instead of
        // submitting twice.
        this.isRunning.setValue(Boolean.FALSE);
        // The final false is passed as is to submitSetupStep.
        AccountSettingsScreens.submitSetupStep(
                this.sceneController,
                this.dataSource,
                this.scope,
                this.pendingState,
                this.fallbackState,
                this.finishedFlag,
                this.lostFlag,
                this.flowA,
                this.flowB,
                this.flowC,
                this.sink,
                this.sharedFlow,
                this.tag,
                this.pendingResultFlagState,
                this.finalResultFlagState,
                false
        );
        return Unit.INSTANCE;
    }
}
