// Stands in for androidx.lifecycle.Lifecycle.State as the fragment operations (ComponentState) keep it.
package unnamed;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
