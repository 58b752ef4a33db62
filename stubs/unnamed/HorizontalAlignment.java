// Stands in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal).
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
