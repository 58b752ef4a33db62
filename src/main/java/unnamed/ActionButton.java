package unnamed;

/**
 * A world screen's text button in a button style; its tone (a state of the style) shows pending,
 * warning or danger.
 */
public class ActionButton extends TextButton {
    public final UiSkin skin;
    public final ButtonVariant variant;
    public StateKey tone = StateKey.Default;

    public ActionButton(String text, UiSkin skin, ButtonVariant variant) {
        super(text, skin.buttonStyle(variant, 0.2f));
        this.skin = skin;
        this.variant = variant;
    }

    public void setTone(StateKey tone) {
        if (this.tone == tone) {
            return;
        }
        this.tone = tone;
        setBackground((Drawable) skin.skin().get(Drawable.class, variant.styleName + "." + tone.name));
    }
}
