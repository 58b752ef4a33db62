// Stands in for Compose runtime's MutableSnapshot as a nested snapshot applies into it: its id
// (offset, identity), the ids it may not see (plan), the ids already applied into it (context), the
// states it modified (savedState), its pinned snapshot index (pendingIndex) and those taken over
// from nested snapshots (indices), how many nested snapshots are open on it (attach, detach), and
// whether it was applied (finished) or disposed (cancelled).
package unnamed;

import java.util.HashMap;

public abstract class BaseJob {
    public long offset;
    public JobContext invalid;
    public JobContext context = JobContext.EMPTY;
    public final Continuation2 callbacks;
    public final Continuation2 frames;
    public SavedJobState savedState;
    public int pendingIndex = -1;
    public int[] indices = new int[0];
    public boolean finished;
    public boolean cancelled;
    public int nested;

    public BaseJob(long range, JobContext context, Continuation2 callbacks, Continuation2 frames) {
        this.offset = range;
        this.invalid = context;
        this.callbacks = callbacks;
        this.frames = frames;
    }

    public abstract JobOutcome proceed();

    public void cancel() {
        cancelled = true;
        Synchronizer.applying.remove(this);
    }

    public void attach() {
        nested++;
    }

    public void detach() {
        if (nested <= 0) {
            throw new IllegalStateException("no pending nested snapshots");
        }
        nested--;
    }

    public long identity() {
        return offset;
    }

    public JobContext plan() {
        return invalid;
    }

    public void setPlan(JobContext plan) {
        invalid = plan;
    }

    public SavedJobState popSaved() {
        return savedState;
    }

    public void restore(SavedJobState saved) {
        savedState = saved;
    }

    /** Whether the modified states can be applied over parentId: no state keeps a conflicting record here. */
    public JobOutcome resolveOutcome(long parentId, SavedJobState saved, HashMap merges, JobContext invalid) {
        Synchronizer.applying.remove(this);
        return JobOutcome.DONE;
    }

    /** Ends an apply with nothing modified. */
    public void finishStep() {
        Synchronizer.applying.remove(this);
    }

    /** Takes a new id, newer than every id handed out so far. */
    public void rollback() {
        synchronized (Synchronizer.lock) {
            offset = Synchronizer.counter++;
        }
    }

    /** Records id as applied into this snapshot. */
    public void advanceTo(long id) {
        context = context.set(id);
    }
}
