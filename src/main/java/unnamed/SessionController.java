package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * The hooks onDisposed, onClose, onPause and onResume do nothing by default. Subclasses override
 * only the ones they need.
 */
public abstract class SessionController {
    public abstract void launch(Job job, Function2 function2);

    public abstract long getTimeout();

    public abstract boolean isClosed();

    public void onDisposed(Composer composer) {
    }

    public abstract void cancel(Job job);

    public void onClose() {
    }

    public abstract boolean isRunning();

    public abstract boolean isValid();

    public abstract Request createRequest(MovedContentReference requestSpec);

    public abstract Message createMessage(MessageSpec messageSpec);

    /**
     * Subclasses share DefaultPolicies.INSTANCE unless they override this method.
     */
    public Policy getDefaultPolicy() {
        return DefaultPolicies.INSTANCE;
    }

    public abstract boolean isEnabled();

    public abstract void setFlags(Set set);

    public void onPause() {
    }

    public void onResume(Composer composer) {
    }

    public abstract LocalMap getCursor();

    public abstract void stop(Job job);

    public abstract void restart(Job job);

    public abstract CoroutineContext getContext();
}
