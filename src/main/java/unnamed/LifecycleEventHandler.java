/*
 * Reacts to lifecycle events for a stored TreeNode in one of two modes, picked by handlerId. Mode
 * 0 casts the node to ResumeOwner, runs the callback on ON_RESUME and stores the result in the
 * shared ValueHolder2. Any other id casts it to FragmentOwner and does the same on ON_START. On
 * the matching pause or stop event, a() is called on the stored result and the holder is cleared.
 * All other events are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventHandler implements RadixTreeImpl.Callback {

    /**
     * 0 selects the resume/pause mode; every other value selects start/stop.
     */
    public final int handlerId;

    /**
     * onEvent ignores its own lifecycleOwner argument and casts this node instead, so its runtime
     * type must match handlerId.
     */
    public final TreeNode target;

    public final ValueHolder2 holder;

    public final Function1 callback;

    public LifecycleEventHandler(TreeNode owner, ValueHolder2 holder, Function1 function1, int i) {
        this.handlerId = i;
        this.target = owner;
        this.holder = holder;
        this.callback = function1;
    }

    @Override
    public final void onEvent(TreeNode lifecycleOwner, LifecycleEvent event) {
        int id = this.handlerId;
        Function1 callback = this.callback;
        ValueHolder2 holder = this.holder;
        TreeNode owner = this.target;

        switch (id) {
            case 0: {
                ResumeOwner lifecycleOwner2 = (ResumeOwner) owner;
                switch (event) {
                    case ON_RESUME: {
                        Object result = callback.invoke(lifecycleOwner2);
                        // A second ON_RESUME without a pause in between overwrites the held result
                        // without calling a() on it.
                        holder.value = result;
                        break;
                    }
                    // The held value runs its pause block, then is dropped.
                    case ON_PAUSE: {
                        ObservedValue observed = (ObservedValue) holder.value;
                        if (observed != null) {
                            observed.a();
                        }
                        holder.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                FragmentOwner fragmentOwner = (FragmentOwner) owner;
                switch (event) {
                    case ON_START: {
                        Object result = callback.invoke(fragmentOwner);
                        holder.value = result;
                        break;
                    }
                    case ON_STOP: {
                        LifecycleStopOrDisposeEffectResult disposable = (LifecycleStopOrDisposeEffectResult) holder.value;
                        // A null holder value, such as before any ON_START or right after ON_STOP,
                        // skips the cleanup call.
                        if (disposable != null) {
                            disposable.a();
                        }
                        holder.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
