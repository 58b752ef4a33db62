// Stands in for libGDX scene2d's Label.LabelStyle.
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class FontStyle {
    public UiFont font;
    public Color fontColor;
    public Backdrop background;

    public FontStyle() {
    }

    public FontStyle(UiFont font, Color fontColor) {
        this.font = font;
        this.fontColor = fontColor;
    }
}
