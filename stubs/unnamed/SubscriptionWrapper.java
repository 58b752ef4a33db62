// Stands in for Compose's FocusInteraction.Unfocus (the end of a Focus). Only UiSkinLoader mode 1
// (nothing builds it) uses it.
package unnamed;

public final class SubscriptionWrapper {
    public final Subscription focus;

    public SubscriptionWrapper(Subscription focus) {
        this.focus = focus;
    }
}
