/*
 * Declares an interface that adds no members to LifecycleHooks.
 */
package unnamed;

public interface ActionHandler extends LifecycleHooks {
}
