// Stands in for androidx.navigationevent's NavigationEventDispatcher; nothing is called on it here.
package unnamed;

public final class NavigationEventDispatcher {
}
