// Stands in for androidx.lifecycle-compose's LifecycleStopOrDisposeEffectResult: a()
// runs the effect's stop block.
package unnamed;

public interface LifecycleStopOrDisposeEffectResult {
    void a();
}
