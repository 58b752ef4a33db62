// Stands in for libGDX scene2d's TextButton.TextButtonStyle.
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class TextButtonStyle {
    public Drawable up;
    public Drawable down;
    public Drawable over;
    public Drawable checked;
    public Drawable disabled;
    public BitmapFont font;
    public Color textColor;
    public Color pressedTextColor;
    public Color hoverTextColor;
    public Color disabledTextColor;

    public TextButtonStyle() {
    }

    public TextButtonStyle(Drawable up, Drawable down, Drawable checked, BitmapFont font) {
        this.up = up;
        this.down = down;
        this.checked = checked;
        this.font = font;
    }
}
