package unnamed;

/**
 * Projects a world point onto the map view.
 */
public interface PointProjector {
    Coordinate project(Tile tile);
}
