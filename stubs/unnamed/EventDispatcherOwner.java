// Stands in for androidx.navigationevent's NavigationEventDispatcherOwner as LifecycleDialog implements it.
package unnamed;

public interface EventDispatcherOwner {
    NavigationEventDispatcher getDefaultViewModelProviderFactory();
}
