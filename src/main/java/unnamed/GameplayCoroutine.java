/*
 * Suspend lambda that, when run in a coroutine scope, submits the setup step once the setup flow
 * reaches finalizing. It carries the state holders and services that
 * AccountSettingsScreens.submitSetupStep needs and passes them on unchanged. Each run checks four
 * states, clears the running flag and only then submits. A second run before the flag is set again
 * therefore does nothing. Nothing in it suspends, so invokeSuspend finishes within the call that
 * starts it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GameplayCoroutine extends SuspendLambdaBase implements Function2 {

    public final MutableState isRunning;
    public final MutableState phaseState;
    public final MutableState finishedFlag;
    public final MutableState lostFlag;
    public final SetupService sceneController;
    public final CoroutineScope dataSource;
    public final Lazy scope;
    public final MutableState pendingState;
    public final MutableState fallbackState;
    public final MutableState flowA;
    public final MutableState flowB;
    public final MutableState flowC;
    public final AccountSession sink;
    public final Function1 sharedFlow;
    public final String tag;
    public final MutableState pendingResultFlagState;
    public final MutableState finalResultFlagState;

    public GameplayCoroutine(
            MutableState isRunning,
            MutableState phaseState,
            MutableState finishedFlag,
            MutableState lostFlag,
            SetupService sceneController,
            CoroutineScope dataSource,
            Lazy scope,
            MutableState pendingState,
            MutableState fallbackState,
            MutableState flowA,
            MutableState flowB,
            MutableState flowC,
            AccountSession sink,
            Function1 sharedFlow,
            String tag,
            MutableState pendingResultFlagState,
            MutableState finalResultFlagState,
            Continuation observer
    ) {
        // Arity 2: a coroutine scope receiver plus the continuation.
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
        // Each call builds a fresh instance that shares the captured states, binds it to the given
        // continuation and runs it at once with Unit.
        GameplayCoroutine coroutine = (GameplayCoroutine) this.create((Continuation) observer, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation observer, Object value) {
        // Copies every captured reference; the scope passed as value is not kept.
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
        // Rethrows if the resumed result carries a failure.
        ResultUnwrapper.throwOnFailure(result);
        Object marker = AccountSettingsScreens.emptyMarker;

        // Submitting needs isRunning true, the phase at FINALIZING, no pending finished flag and
        // no saving lost flag. In any other phase, for example, the run returns with no side
        // effects.
        boolean canSubmit = (boolean) this.isRunning.getValue() &&
                (SetupStep) this.phaseState.getValue() == SetupStep.FINALIZING &&
                !AccountSettingsScreens.isPending(this.finishedFlag) &&
                !AccountSettingsScreens.isSavingFlag(this.lostFlag);

        if (!canSubmit) return Unit.INSTANCE;

        // The running flag is cleared before submitting, so any repeat run fails its very first
        // check.
        this.isRunning.setValue(Boolean.FALSE);
        // Passes every captured holder through unchanged, with false as the final argument.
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
