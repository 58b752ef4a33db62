// Stands in for androidx.lifecycle-compose's LifecycleStopOrDisposeEffectResult (minified ro): a()
// runs the effect's stop block.
package unnamed;

public interface ro {
    void a();
}
