package unnamed;

/**
 * The panel styles of the UI atlas; styleName is the style's key prefix.
 */
public enum AccountVariant {
    PARCHMENT("panel.parchment"),
    OAK("panel.oak"),
    MODAL("panel.modal");

    public final String styleName;

    AccountVariant(String styleName) {
        this.styleName = styleName;
    }
}
