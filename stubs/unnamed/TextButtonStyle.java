// Stands in for libGDX scene2d's TextButton.TextButtonStyle.
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class TextButtonStyle {
    public Backdrop up;
    public Backdrop down;
    public Backdrop over;
    public Backdrop checked;
    public Backdrop disabled;
    public UiFont font;
    public Color textColor;
    public Color pressedTextColor;
    public Color hoverTextColor;
    public Color disabledTextColor;

    public TextButtonStyle() {
    }

    public TextButtonStyle(Backdrop up, Backdrop down, Backdrop checked, UiFont font) {
        this.up = up;
        this.down = down;
        this.checked = checked;
        this.font = font;
    }
}
