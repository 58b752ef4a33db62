// Stands in for androidx.lifecycle-compose's LifecyclePauseOrDisposeEffectResult, what a resume
// effect returns: a() runs the effect's pause block.
package unnamed;

public interface ObservedValue {
    void a();
}
