package unnamed;

public enum SurfaceType {
    OCEAN,
    SHORE,
    GRASS,
    ROCK,
    FRESH_WATER
}
