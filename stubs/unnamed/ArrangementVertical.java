// Stands in for Compose's Arrangement.Vertical: places children along a column (i = arrange).
package unnamed;

public interface ArrangementVertical {
    void i(Density density, int totalSize, int[] sizes, int[] outPositions);
}
