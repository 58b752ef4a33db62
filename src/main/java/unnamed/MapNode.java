package unnamed;

/**
 * One tile of a landing candidate's preview: its position and surface.
 */
public final class MapNode {
    public final WorldPosition coord;
    public final SurfaceType surface;

    public MapNode(WorldPosition coord, SurfaceType surface) {
        this.coord = coord;
        this.surface = surface;
    }
}
