// Stands in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical).
package unnamed;

public final class RowAlignment {
    public final float bias;

    public RowAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
