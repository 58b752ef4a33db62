/*
 * Attach and detach callbacks that default to no-ops.
 */
package unnamed;

public abstract interface LifecycleHooks {
   default void onAttach() {
   }

   default void onDetach() {
   }
}
