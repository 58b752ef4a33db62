package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The three PendingActions differ only by index 0, 1 and 2. Index 0 is wrapped in a LazyJob.
 */
public final class FloatingTextToolbar implements Account {
    public final View view;
    public final Continuation2 scope;
    public final Producer hapticFeedback;
    public final tp1 mutex;
    public ToolbarState showState;
    public ActionMode actionMode;
    public final LazyJob showJob;
    public final PendingAction showAction;
    public final PendingAction hideAction;
    public Runnable hideRunnable;

    public FloatingTextToolbar(View view, Continuation2 scope, Producer hapticFeedback) {
        this.view = view;
        this.scope = scope;
        this.hapticFeedback = hapticFeedback;
        this.mutex = new tp1();
        this.showJob = new LazyJob(new PendingAction(this, 0));
        this.showAction = new PendingAction(this, 1);
        this.hideAction = new PendingAction(this, 2);
    }

    @Override
    public Object awaitShow(ShowAction showAction, du2 continuation) {
        ShowBlock showBlock = new ShowBlock(this, showAction, null, 1);
        tp1 mutex = this.mutex;
        AuthFlowCoroutine authFlowCoroutine = new AuthFlowCoroutine(lp1.Default, mutex, showBlock, null);
        // The show block runs through AuthFlowCoroutine with this.mutex. A suspended marker is
        // passed back so the caller suspends; otherwise the result is Unit.
        Object result = ScopeUtils.runInScope(authFlowCoroutine, continuation);
        return result == CoroutineSuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
