package unnamed;

/**
 * The button styles of the UI bundle: styleName is the style key, skinName the name of its
 * TextButtonStyle in the skin.
 */
public enum ButtonVariant {
    PRIMARY("button.primary", "ui.button.primary"),
    SECONDARY("button.secondary", "ui.button.secondary"),
    UTILITY("button.utility", "ui.button.utility"),
    DANGER("button.danger", "ui.button.danger");

    /** The constants in declaration order (Kotlin's enum entries). */
    public static final java.util.List entries = java.util.List.of(values());

    public final String styleName;
    public final String skinName;

    ButtonVariant(String styleName, String skinName) {
        this.styleName = styleName;
        this.skinName = skinName;
    }
}
