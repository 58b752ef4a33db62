// Stands in for Compose's SoftwareKeyboardController: a controller that hides and shows the
// software keyboard. No members are called through it.
package unnamed;

public interface LifecycleListener {
}
