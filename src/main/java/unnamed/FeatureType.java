package unnamed;

public enum FeatureType {
    NONE,
    TREE,
    STUMP
}
