package unnamed;

/**
 * A map marker at one world point.
 */
public final class PositionEvent {
    public final Tile position;

    public PositionEvent(Tile position) {
        this.position = position;
    }
}
