package unnamed;

/**
 * The UI icons the screens show; path is the icon's name in the UI bundle.
 */
public enum IconKind {
    ACCESSIBILITY("icon.ui.accessibility"),
    SETTINGS("icon.ui.settings"),
    CANCEL("icon.ui.cancel");

    public final String path;

    IconKind(String path) {
        this.path = path;
    }
}
