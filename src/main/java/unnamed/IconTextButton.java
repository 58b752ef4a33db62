package unnamed;

/**
 * A text button that also holds an icon (added after the label).
 */
public final class IconTextButton extends TextButton {
    public IconTextButton(String text, TextButtonStyle style) {
        super(text, style);
    }
}
