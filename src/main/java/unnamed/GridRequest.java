package unnamed;

/**
 * A map cell to be drawn, by its column and row.
 */
public final class GridRequest {
    public final GridIndex index;

    public GridRequest(GridIndex index) {
        this.index = index;
    }
}
