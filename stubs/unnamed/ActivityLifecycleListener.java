// Stands in for the lifecycle listener libGDX's AndroidApplication registers for its audio:
// pause and dispose are passed on to the activity's audio backend.
package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

public final class ActivityLifecycleListener implements LifecycleObserver {
    public final MainActivity activity;

    public ActivityLifecycleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        activity.sensorHandler.pause();
    }

    @Override
    public void onDispose() {
        activity.sensorHandler.dispose();
    }
}
