// Stand-in for a lifecycle phase held in a state. Only an unreached kind of ValueProvider2 (6) uses it.
package unnamed;

public enum LifecyclePhase {
    STARTING
}
