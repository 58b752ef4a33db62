// Stands in for Compose's FocusState as UiSkinLoader mode 1 (a focus node's focus change; nothing builds
// that mode) reads it.
package unnamed;

public final class ToggleValue {
    public final boolean focused;

    public ToggleValue(boolean focused) {
        this.focused = focused;
    }

    public boolean get() {
        return focused;
    }
}
