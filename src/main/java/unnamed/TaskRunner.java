/*
 * Runnable that performs one of several small jobs on the stored target, chosen by the kind
 * number. The jobs include starting a window helper, replaying a motion event, setting system UI
 * visibility, dispatching a dialog dismissal, flushing a presenter or a posted value, and draining
 * task queues. Other kinds handle service and session notifications. Each branch casts target to
 * the type it needs, so kind and target must match.
 */
package unnamed;

import android.view.MotionEvent;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Kind selects the branch in run. A target of the wrong type causes a ClassCastException
     * there.
     */
    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 12. The owner argument is not stored.
     */
    public TaskRunner(TaskOwner owner, DeferredTarget obj) {
        this.kind = 12;
        this.target = obj;
    }

    // Moves the pending tasks into the running list under the lock, then runs them outside it.
    private final void drainQueue() {
        QueueHolder holder = (QueueHolder) this.target;
        int i;
        synchronized (holder.pending) {
            TaskList running = holder.running;
            TaskList pending = holder.pending;
            Object[] items = pending.items;
            int size = pending.size;
            // The index starts at 0 here and is reused by the loop below.
            i = 0;
            running.addAll(items, 0, size);
            holder.pending.clear();
        }
        TaskList running = holder.running;
        Object[] items = running.items;
        int size = running.size;
        for (; i < size; i++) {
            ((PendingTask) items[i]).run();
        }
        // Cleared only after every task has run. If a task throws, running keeps its entries.
        holder.running.clear();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.target).windowHelper.start();
                return;
            case 1:
                ModifierList modifierList = (ModifierList) this.target;
                // Drops any other posted copy of this runnable before replaying.
                modifierList.removeCallbacks(this);
                MotionEvent motionEvent = modifierList.lastEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is replayed after action 10 or 1. Actions 7 and 9 replay as 7, and
                    // any other action replays as 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        modifierList.dispatchMotion(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, modifierList.lastPoint, false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((ImmersiveModeListener) this.target).activity.getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            case 3:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                dialogHolder.dismissListener.onDismiss(dialogHolder.dialog);
                return;
            case 4:
                PresenterHolder presenterHolder = (PresenterHolder) this.target;
                // The flush runs only when an update is pending.
                if (presenterHolder.pendingUpdate != null) {
                    presenterHolder.flush();
                    return;
                }
                return;
            case 5:
                ((PlayerHolder) this.target).setPlaying(true);
                return;
            case 6: {
                Object pending;
                PostedValueHolder valueHolder = (PostedValueHolder) this.target;
                // The value is swapped for NOT_SET under the lock and delivered outside it. A
                // value posted during delivery is kept for the next run.
                synchronized (valueHolder.lock) {
                    pending = valueHolder.pendingValue;
                    valueHolder.pendingValue = PostedValueHolder.NOT_SET;
                }
                valueHolder.deliver(pending);
                return;
            }
            case 7: {
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                QueuedTask queuedTask;
                synchronized (serialExecutor) {
                    // activeCount rises before the first task is taken. Every taken task is later
                    // passed to finish, whether it succeeded or failed.
                    serialExecutor.activeCount++;
                    queuedTask = serialExecutor.nextTask();
                }
                if (queuedTask == null) {
                    return;
                }
                Thread threadCurrentThread = Thread.currentThread();
                String name = threadCurrentThread.getName();
                while (true) {
                    QueuedTask currentTask = queuedTask;
                    try {
                        // Each task runs under its own thread name, and the original name is
                        // restored on every way out.
                        threadCurrentThread.setName(currentTask.name);
                        Logger logger = ((SerialExecutor) this.target).logger;
                        TaskKey taskKey = currentTask.key;
                        boolean loggable = logger.isLoggable(Level.FINE);
                        long startNanos;
                        // Timing is taken only when FINE logging is on. A startNanos of -1 means
                        // no timing.
                        if (loggable) {
                            startNanos = System.nanoTime();
                            TaskLogger.log(logger, currentTask, taskKey, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        long delay;
                        try {
                            delay = currentTask.run();
                        } catch (Throwable th) {
                            if (loggable) {
                                TaskLogger.log(logger, currentTask, taskKey, "failed a run in " + TaskLogger.formatNanos(System.nanoTime() - startNanos));
                            }
                            throw th;
                        }
                        if (loggable) {
                            TaskLogger.log(logger, currentTask, taskKey, "finished run in " + TaskLogger.formatNanos(System.nanoTime() - startNanos));
                        }
                        SerialExecutor serialExecutor2 = (SerialExecutor) this.target;
                        synchronized (serialExecutor2) {
                            // Finishing one task and taking the next happen under one lock hold,
                            // so the handoff is atomic.
                            serialExecutor2.finish(currentTask, delay, true);
                            queuedTask = serialExecutor2.nextTask();
                        }
                    } catch (Throwable th) {
                        try {
                            SerialExecutor serialExecutor3 = (SerialExecutor) this.target;
                            synchronized (serialExecutor3) {
                                // The failure path reports delay -1 and false.
                                serialExecutor3.finish(currentTask, -1L, false);
                            }
                            // An InterruptedException ends the loop after restoring the interrupt
                            // flag. Any other throwable propagates after the name is restored.
                            if (!(th instanceof InterruptedException)) {
                                throw th;
                            }
                            Thread.currentThread().interrupt();
                        } catch (Throwable th2) {
                            threadCurrentThread.setName(name);
                            throw th2;
                        }
                        threadCurrentThread.setName(name);
                        return;
                    }
                    if (queuedTask == null) {
                        threadCurrentThread.setName(name);
                        return;
                    }
                }
            }
            case 8:
                drainQueue();
                return;
            case 9:
                ((ServiceHolder) this.target).handleUpdate();
                return;
            case 10:
                Connection connection = ((ServiceHolder) ((ServiceBinding) this.target).owner).connection;
                // Logs the connection's class name followed by the sign-out text.
                connection.log(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 11:
                ((SessionHolder) this.target).signalSink.emit(new StateEvent(4));
                return;
            default:
                // Kinds with no case throw NullPointerException.
                throw null;
        }
    }
}
