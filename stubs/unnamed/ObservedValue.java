// Stands in for androidx.lifecycle-compose's LifecyclePauseOrDisposeEffectResult, what a resume
// effect returns.
package unnamed;

public interface ObservedValue {
}
