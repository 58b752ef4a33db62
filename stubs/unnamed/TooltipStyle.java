// Stands in for libGDX scene2d's TextTooltip.TextTooltipStyle.
package unnamed;

public final class TooltipStyle {
    public Object labelStyle;
    public Object background;

    public TooltipStyle(FontStyle labelStyle, Drawable background) {
        this.labelStyle = labelStyle;
        this.background = background;
    }
}
