// Stands in for androidx.compose.ui.unit.Density (with the layout direction of LocalLayoutDirection).
package unnamed;

public final class Density {
    private final float density;
    private final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }

    /** px to dp. */
    public float toDp(int px) {
        return px / density;
    }

    /** Left to right (0); the account screens do not mirror. */
    public int getLayoutDirection() {
        return 0;
    }
}
