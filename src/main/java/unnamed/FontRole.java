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

    /** The constants in declaration order (Kotlin's enum entries). */
    public static final java.util.List entries = java.util.List.of(values());

    public final String skinName;

    FontRole(String skinName) {
        this.skinName = skinName;
    }
}
