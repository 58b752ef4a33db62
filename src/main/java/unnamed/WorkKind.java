package unnamed;

public enum WorkKind {
    HARVESTING,
    HAULING
}
