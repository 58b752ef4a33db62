package unnamed;

/**
 * A utility button of the title screen: an icon over its label, on the utility button style.
 */
public final class IconButton extends Button {
    public final IconImage icon;
    public final TextLabel label;

    public IconButton(String text, UiSkin skin, IconKind kind, DescriptionBinding description) {
        setBackground(skin.buttonStyle(ButtonVariant.UTILITY, 0.5f).up);
        icon = new IconImage((Drawable) ResourceRegistry.iconFor(skin.registry, kind.path));
        label = new TextLabel(text, skin.font(FontRole.BODY_LIGHT));
        label.setAlignment(1, 1);
        add(icon).row();
        add(label).growX();
        addListener(description.listenerFor(text));
        setSize(getPrefWidth(), getPrefHeight());
    }
}
