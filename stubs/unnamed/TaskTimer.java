// Stands in for libGDX's Timer: delayed tasks, run on the GL thread (queued as runnables of the app)
// once their delay has passed.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskTimer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskTimer() {
    }

    public static void schedule(ManagerTask task, float delaySeconds) {
        task.scheduled = true;
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!task.scheduled) {
                    return;
                }
                task.scheduled = false;
                if (PlatformServices.app != null) {
                    PlatformServices.app.queueRunnable(task);
                } else {
                    task.run();
                }
            }
        }, (long) (delaySeconds * 1000));
    }

    public static void cancel(ManagerTask task) {
        task.scheduled = false;
    }
}
