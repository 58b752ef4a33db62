// Stands in for libGDX's LifecycleListener.
package unnamed;

public interface LifecycleObserver {
    void onResume();

    void onPause();

    void onDispose();
}
