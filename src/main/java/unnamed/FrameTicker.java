package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class FrameTicker implements TreeNode {
    /**
     * Single shared instance that starts active and visible. Its registry and tick job are both
     * bound to this instance.
     */
    public static final FrameTicker INSTANCE = new FrameTicker();
    public int lastFrame;
    public int frameCount;
    public Handler handler;
    public Application application;
    public boolean active = true;
    public boolean visible = true;
    public final Registry registry = new Registry(this);
    public final Tick job = new Tick(8, this);

    @Override
    public final Registry getRegistry() {
        return registry;
    }

    /**
     * Counts the application's started activities, as ProcessLifecycleOwner does: the first start
     * starts the registry, and the registry stops 700 ms after the last stop (a restart in between,
     * such as a configuration change, keeps it started). A JVM that hosts one application after
     * another (the tests) starts over with each: no activity started, no observers of the last one.
     */
    public final void attach(Application application) {
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            handler.removeCallbacks(job);
            frameCount = 0;
            visible = true;
            registry.started = false;
            registry.observers.clear();
        }
        this.application = application;
        handler = new Handler(Looper.getMainLooper());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final void activityStarted() {
        frameCount++;
        if (frameCount != 1) {
            return;
        }
        if (visible) {
            visible = false;
            registry.setStarted(true);
        } else {
            handler.removeCallbacks(job);
        }
    }

    public final void activityStopped() {
        frameCount--;
        if (frameCount == 0) {
            handler.postDelayed(job, 700L);
        }
    }

    public final void dispatchStopIfNeeded() {
        if (frameCount == 0 && !visible) {
            visible = true;
            registry.setStarted(false);
        }
    }
}
