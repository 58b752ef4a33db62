/*
 * Shows a floating text toolbar over a View, and routes each show request through one MutatorMutex
 * at MutatePriority.Default. awaitShow wraps a ShowBlock in an AuthFlowCoroutine bound to that
 * mutex and runs it inside coroutineScope. The three ToolbarAction objects built in the
 * constructor each receive this toolbar.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The three ToolbarActions differ only by index 0, 1 and 2. Index 0 is wrapped in a Lazy.
 */
public final class FloatingTextToolbar implements TextToolbar {
    public final View view;
    public final Continuation2 scope;
    public final Producer hapticFeedback;
    public final MutatorMutex mutex;
    public ToolbarState showState;
    public ActionMode actionMode;
    public final Lazy showJob;
    public final ToolbarAction showAction;
    public final ToolbarAction hideAction;
    public Runnable hideRunnable;

    public FloatingTextToolbar(View view, Continuation2 scope, Producer hapticFeedback) {
        this.view = view;
        this.scope = scope;
        this.hapticFeedback = hapticFeedback;
        this.mutex = new MutatorMutex();
        // LazyKt.lazy runs this action only on the first access to showJob and caches its result.
        this.showJob = LazyKt.lazy(new ToolbarAction(this, 0));
        this.showAction = new ToolbarAction(this, 1);
        this.hideAction = new ToolbarAction(this, 2);
    }

    @Override
    public Object awaitShow(ShowAction showAction, Continuation continuation) {
        ShowBlock showBlock = new ShowBlock(this, showAction, null, 1);
        MutatorMutex mutex = this.mutex;
        AuthFlowCoroutine authFlowCoroutine = new AuthFlowCoroutine(MutatePriority.Default, mutex, showBlock, null);
        Object result = CoroutineScopeKt.coroutineScope(authFlowCoroutine, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
