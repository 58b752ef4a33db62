package unnamed;

/**
 * AVAILABLE when the catalog lists an approved output file for the asset.
 */
public enum AssetAvailability {
    AVAILABLE,
    UNAVAILABLE
}
