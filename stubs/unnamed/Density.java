// Stands in for androidx.compose.ui.unit.Density.
package unnamed;

public final class Density {
    private final float density;

    public Density(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    /** px to dp. */
    public float toDp(int px) {
        return px / density;
    }
}
