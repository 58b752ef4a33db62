package unnamed;

/**
 * The panel styles of the UI bundle; styleName is the style's key.
 */
public enum PanelStyle {
    PARCHMENT("panel.parchment"),
    OAK("panel.oak"),
    MODAL("panel.modal");

    public final String styleName;

    PanelStyle(String styleName) {
        this.styleName = styleName;
    }
}
