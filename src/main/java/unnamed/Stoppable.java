/*
 * Lifecycle hooks contract that adds a single stop operation.
 */
package unnamed;

public interface Stoppable extends LifecycleHooks{
  void stop();
}
