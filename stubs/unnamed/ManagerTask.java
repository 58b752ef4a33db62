// Stands in for libGDX's Timer.Task: work that can be scheduled on the TaskTimer and cancelled.
package unnamed;

public class ManagerTask implements Runnable {
    public final Runnable work;
    public volatile boolean scheduled;

    public ManagerTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }

    public void cancel() {
        TaskTimer.cancel(this);
    }
}
