// Stands in for Compose's FocusInteraction.Focus. Only UiSkinLoader mode 1 (nothing builds it) uses it.
package unnamed;

public final class Subscription {
}
