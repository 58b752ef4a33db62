package unnamed;

/**
 * A map cell's column and row.
 */
public final class GridIndex {
    public final int col;
    public final int row;

    public GridIndex(int col, int row) {
        this.col = col;
        this.row = row;
    }
}
