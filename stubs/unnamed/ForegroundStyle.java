// Stands in for Compose text's TextForegroundStyle: the colour, or the brush with its alpha, text is drawn with.
package unnamed;

public interface ForegroundStyle {
    long getColor();

    FillBrush getBrush();

    float getAlpha();
}
