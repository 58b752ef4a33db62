/*
 * A single class that serves three work constraints, chosen by kind: 0 for charging, 1 for battery
 * not low, and any other value for storage not low. isActive reads the matching flag from a
 * WorkSpec's constraints. getLimit returns a fixed number for each kind. invert negates a Boolean
 * value in the same way for every kind. observe wraps a FlowBlock bound to this filter in a
 * channel-backed flow that uses the empty coroutine context and suspends when its buffer is full.
 */
package unnamed;

import androidx.work.Constraints;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SwitchFilter implements ConditionSource {
    public final int kind;
    public final SettingsFlows owner;

    public SwitchFilter(SettingsFlows owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Any kind other than 0 or 1 takes the default branch, so there are only three distinct
     * results.
     */
    public final int getLimit() {
        switch (this.kind) {
            case 0:
                return 6;
            case 1:
                return 5;
            default:
                return 9;
        }
    }

    public final boolean invert(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Every branch casts to Boolean, so a null value throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                z = ((Boolean) obj).booleanValue();
                break;
            case 1:
                z = ((Boolean) obj).booleanValue();
                break;
            default:
                z = ((Boolean) obj).booleanValue();
                break;
        }
        return !z;
    }

    @Override
    public final boolean isActive(WorkSpec appState) {
        // Kinds other than 0 and 1 all read the storage-not-low flag.
        switch (this.kind) {
            case 0:
                return appState.constraints.requiresCharging;
            case 1:
                return appState.constraints.requiresBatteryNotLow;
            default:
                return appState.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final ChannelFlowSource observe(Constraints scope) {
        // Only checked for null: the returned flow does not use scope.
        scope.getClass();
        return new ChannelFlowSource(new FlowBlock(this, null, 8), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
