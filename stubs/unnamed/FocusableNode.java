// Stands in for Compose foundation's focusable modifier node, as UiSkinLoader mode 1 (nothing builds that
// mode) uses it: attached or not, its focus-change callback, the coroutine scope it launches in, its
// focused-bounds delegate, and the interaction source it reports focus to.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FocusableNode {
    public boolean active;
    public Handler handler;
    public SecondaryState secondary;
    public InteractionSource modifierContext;
    /** The Focus interaction last emitted, until its Unfocus. */
    public Subscription subscription;
    private final CoroutineScope scope;

    public FocusableNode(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    /** Emits a Focus (Subscription) or Unfocus (SubscriptionWrapper) interaction into source. */
    public void attach(InteractionSource source, Object interaction) {
        source.emit(interaction instanceof SubscriptionWrapper ? InteractionSource.UNFOCUS : InteractionSource.FOCUS);
    }
}
