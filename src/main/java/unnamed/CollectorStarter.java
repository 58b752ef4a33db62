/*
 * Launches collector coroutines for a TransitionController in a given CoroutineScope when run is
 * called, with the branch fixed by which constructor built it. Kind 0 always launches
 * CollectorBlock mode 0 and returns Unit. Kind 1 launches CollectorBlock mode 3 only if the
 * controller's scope function accepts AnchorValue.Closed, and returns TRUE whether or not it
 * launched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CollectorStarter implements Producer {
    /**
     * Set to 0 by the scope-first constructor and to 1 by the controller-first one; any value
     * other than 0 takes the default branch in run.
     */
    public final int kind;
    public final TransitionController holder;
    public final CoroutineScope scope;

    public CollectorStarter(TransitionController transitionController, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.holder = transitionController;
        this.scope = coroutineScope;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        TransitionController transitionController = this.holder;
        switch (i) {
            case 0:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorBlock(transitionController, null, 0));
                return Unit.INSTANCE;
            default:
                // The scope function must return a Boolean, because its result is cast directly.
                if (((Boolean) transitionController.scope.invoke(AnchorValue.Closed)).booleanValue()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorBlock(transitionController, null, 3));
                }
                return Boolean.TRUE;
        }
    }

    public CollectorStarter(CoroutineScope coroutineScope, TransitionController transitionController) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.holder = transitionController;
    }
}
