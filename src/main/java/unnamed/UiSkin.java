package unnamed;

/**
 * The UI context of the screens: the loaded UI registry, with its skin's text styles, button
 * styles and panels. A scale shrinks a style's drawables (their borders and minimum sizes) for the
 * size the screen shows them at.
 */
public final class UiSkin {
    public final ResourceRegistry registry;

    public UiSkin(ResourceRegistry registry) {
        this.registry = registry;
    }

    public RegistryBuilder skin() {
        return registry.loader;
    }

    public FontStyle font(FontRole role) {
        return (FontStyle) skin().get(FontStyle.class, role.skinName);
    }

    public TextButtonStyle buttonStyle(ButtonVariant variant, float scale) {
        TextButtonStyle base = (TextButtonStyle) skin().get(TextButtonStyle.class, variant.skinName);
        TextButtonStyle style = new TextButtonStyle(DrawableFactory.fromRegion(base.up, scale),
                DrawableFactory.fromRegion(base.down, scale), DrawableFactory.fromRegion(base.checked, scale), base.font);
        style.over = DrawableFactory.fromRegion(base.over, scale);
        style.disabled = DrawableFactory.fromRegion(base.disabled, scale);
        style.textColor = base.textColor;
        style.pressedTextColor = base.pressedTextColor;
        style.hoverTextColor = base.hoverTextColor;
        style.disabledTextColor = base.disabledTextColor;
        return style;
    }

    /**
     * The panel drawable of a style in a state. tone and scale may be left to their defaults
     * (the Default state, full size): the mask names the defaulted parameters (2 tone, 4 scale).
     */
    public static Drawable panel(UiSkin skin, PanelStyle style, StateKey tone, float scale, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            tone = StateKey.Default;
        }
        if ((defaultsMask & 4) != 0) {
            scale = 1.0f;
        }
        Drawable drawable = (Drawable) skin.skin().get(Drawable.class, style.styleName + "." + tone.name);
        return DrawableFactory.fromRegion(drawable, scale);
    }
}
