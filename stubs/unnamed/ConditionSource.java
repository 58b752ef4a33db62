// Stands in for WorkManager's ConstraintController: whether a work spec has the constraint, and the
// flow of that constraint's states for the work's constraints (SwitchFilter is one).
package unnamed;

import androidx.work.Constraints;

public interface ConditionSource {
    boolean isActive(WorkSpec workSpec);

    ChannelFlowSource observe(Constraints constraints);
}
