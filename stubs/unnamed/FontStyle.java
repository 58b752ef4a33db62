// Stands in for libGDX scene2d's Label.LabelStyle.
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class FontStyle {
    public BitmapFont font;
    public Color fontColor;

    public FontStyle(BitmapFont font, Color fontColor) {
        this.font = font;
        this.fontColor = fontColor;
    }
}
