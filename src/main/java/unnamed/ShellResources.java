package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * The shell's text resources, looked up by the game code's keys (MainActivity.getLocalizedString),
 * and the hand-over of queued menu entries to the accessibility bridge of the GL view.
 */
public final class ShellResources {
    public static final Map stringResources = Map.of();

    private ShellResources() {
    }

    public static void attachAccessibility(View view, AccessibilityBridge bridge, List nodes) {
        bridge.setItems(nodes);
    }
}
