// Stands in for Compose text's BrushStyle: text drawn with a shader brush at an alpha.
package unnamed;

public final class BrushForeground implements ForegroundStyle {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushForeground(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long getColor() {
        return HashSeed.UNSPECIFIED;
    }

    @Override
    public FillBrush getBrush() {
        return brush;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }
}
