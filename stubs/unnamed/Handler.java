// Stands in for a focusable node's focus-change callback (Compose's onFocusChange), as UiSkinLoader
// modes 1, 3 and 4 (nothing builds them) pass it. Not android.os.Handler.
package unnamed;

public interface Handler {
    void handle(boolean focused);
}
