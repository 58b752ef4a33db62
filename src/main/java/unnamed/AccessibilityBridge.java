package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * The accessibility delegate of the GL view. The game draws its screens with GL, so the menu
 * entries the current screen posts are exposed as virtual nodes of the view; a click on one goes
 * to the callback.
 */
public final class AccessibilityBridge extends View.AccessibilityDelegate {
    public static final Object shared = new Object();
    public final View view;
    public final MenuAccessibilityHost host;
    public final FounderAccessibilityProvider provider;

    public AccessibilityBridge(View view, MenuAccessibilityHost.ItemClickHandler callback) {
        this.view = view;
        this.host = new MenuAccessibilityHost(view, callback);
        this.provider = new FounderAccessibilityProvider(host);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return provider;
    }

    public void setItems(List items) {
        host.setItems(items);
    }

    public void announce(CharSequence text) {
        view.announceForAccessibility(text);
    }
}
