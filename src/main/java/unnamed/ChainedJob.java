/*
 * Runs a job on behalf of a delegate job. The constructor attaches to the delegate. proceed works
 * under the Synchronizer lock: it resolves any saved state, moves the delegate's plan and position
 * to this job's offset, and hands over the pending index, the context and the indices before
 * marking this job finished. Either cancel or a completed proceed detaches from the delegate, and
 * the closed flag lets that happen at most once.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * A job nested in a delegate job: when it proceeds, it applies its state to the delegate and then detaches from it.
 */
public final class ChainedJob extends BaseJob
{
   /**
    * Set when the delegate has been detached, so that cancel and proceed together detach it at
    * most once.
    */
   public boolean closed;
   public final BaseJob delegate;

   public ChainedJob(long range, JobContext context, Continuation2 callbacks, Continuation2 frames, BaseJob delegate) {
      super(range, context, callbacks, frames);
      this.delegate = delegate;
      // Attaches at once; the matching detach comes from cancel or from a proceed that returns
      // DONE.
      delegate.attach();
   }

   @Override
   public final void cancel() {
      // Only the first cancel can detach; later calls see cancelled and do nothing.
      if (!cancelled) {
         super.cancel();
         if (!closed) {
            closed = true;
            delegate.detach();
         }
      }
   }

   @Override
   public final JobOutcome proceed() {
      // When the delegate is already finished or cancelled, nothing is applied to it and a
      // JobFailure names this job.
      if (delegate.finished || delegate.cancelled) {
          return new JobFailure(this);
      } else {
          SavedJobState saved = savedState;
          // Snapshot of this job's offset, used below as the target position for the delegate.
          long bounds = offset;
          // The map is built only when there is saved state to resolve, and before the lock is
          // taken.
          HashMap map = saved != null ? Synchronizer.buildMap(delegate.identity(), this, delegate.plan()) : null;
          Object stateLock = Synchronizer.lock;
          synchronized (stateLock) {
              Synchronizer.register(this);
              // Saved state with a nonzero depth is resolved first. Any outcome other than DONE is
              // returned at once, leaving this job unfinished and still attached.
              if (saved != null && saved.depth != 0) {
                  JobOutcome result = resolveOutcome(delegate.identity(), saved, map, delegate.plan());
                  if (!result.equals(JobOutcome.DONE)) {
                      return result;
                  }
                  
                  // If the delegate holds further saved state, that state is applied onto this
                  // job's saved state; otherwise this job's saved state is restored into the
                  // delegate and cleared here.
                  SavedJobState nextSaved = delegate.popSaved();
                  if (nextSaved != null) {
                      nextSaved.applyTo(saved);
                  } else {
                      delegate.restore(saved);
                      savedState = null;
                  }
              } else {
                  finishStep();
              }
              
              // The delegate is rolled back before repositioning when its identity is below the
              // target, e.g. identity 3 with offset 5.
              if (Intrinsics.compare(delegate.identity(), bounds) < 0) {
                  delegate.rollback();
              }
              delegate.setPlan(delegate.plan().at(bounds)
                 .withContext(context));
              delegate.advanceTo(bounds);
              
              // Hand the pending index over to the delegate.
              int nextPlan = pendingIndex;
              // Reset to -1 so the index is handed over only once; a negative value means none is
              // pending.
              pendingIndex = -1;
              if (nextPlan >= 0) {
                  int[] current = delegate.indices;
                  int length = current.length;
                  // Grows by one slot, e.g. delegate indices [4, 7] with pending 2 become [4, 7,
                  // 2].
                  int[] grown = Arrays.copyOf(current, length + 1);
                  grown[length] = nextPlan;
                  delegate.indices = grown;
              }
              
              JobContext ownContext = context;
              // Java monitors are reentrant, so this nested block on the same lock does not block.
              synchronized (stateLock) {
                  delegate.context = delegate.context.merge(ownContext);
              }
              
              // Append this job's indices to the delegate's.
              int[] own = indices;
              // An empty delegate array is replaced by this job's own array, without a copy.
              // Otherwise the delegate's indices are followed by this job's, e.g. [1, 2] and [3]
              // give [1, 2, 3].
              if (own.length != 0) {
                  int[] existing = delegate.indices;
                  if (existing.length != 0) {
                      int length = existing.length;
                      int ownLength = own.length;
                      int[] merged = Arrays.copyOf(existing, length + ownLength);
                      System.arraycopy(own, 0, merged, length, ownLength);
                      own = merged;
                  }
                  delegate.indices = own;
              }
          }
          
          // Set outside the lock; the detach runs here only if cancel has not already done it.
          finished = true;
          if (!closed) {
              closed = true;
              delegate.detach();
          }
          return JobOutcome.DONE;
      }
   }
}
