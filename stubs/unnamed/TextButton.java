// Stands in for libGDX scene2d's TextButton: a button holding one centred label.
package unnamed;

public class TextButton extends Button {
    public TextButtonStyle style;
    public final TextLabel label;

    public TextButton(String text, TextButtonStyle style) {
        this.style = style;
        setBackground(style.up);
        label = new TextLabel(text, new FontStyle(style.font, style.textColor));
        label.setAlignment(1, 1);
        add(label).expand().fill();
        setSize(getPrefWidth(), getPrefHeight());
    }

    public TextButton(String text, RegistryBuilder skin) {
        this(text, (TextButtonStyle) skin.get(TextButtonStyle.class, "default"));
    }
}
