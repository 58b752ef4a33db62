package unnamed;

/**
 * The text styles of the UI skin; skinName is the label style's name in the skin.
 */
public enum FontRole {
    BODY("default"),
    BODY_BOLD("ui.body.bold"),
    HEADING("heading"),
    NUMERAL("ui.numeral"),
    BODY_LIGHT("ui.body.light"),
    HEADING_LIGHT("ui.heading.light"),
    NUMERAL_LIGHT("ui.numeral.light");

    public final String skinName;

    FontRole(String skinName) {
        this.skinName = skinName;
    }
}
