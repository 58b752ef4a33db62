package unnamed;

import java.util.List;

/** A checked landing preview: the area around one candidate site and where founding may start. */
public final class LandingPreview {
    public final String generatorVersion;
    public final String requestId;
    public final String previewId;
    public final WorldPosition landing;
    public final WorldPosition camp;
    public final List permittedPolygon;
    public final Bounds bounds;
    public final List tiles;
    public final SiteSummary siteSummary;
    public final List buildableNowTiles;
    public final long serverTime;
    public final long expiresAt;
    public final long regionRevision;

    public LandingPreview(String generatorVersion, String requestId, String previewId, WorldPosition landing, WorldPosition camp, List permittedPolygon, Bounds bounds, List tiles, SiteSummary siteSummary, List buildableNowTiles, long serverTime, long expiresAt, long regionRevision) {
        this.generatorVersion = generatorVersion;
        this.requestId = requestId;
        this.previewId = previewId;
        this.landing = landing;
        this.camp = camp;
        this.permittedPolygon = permittedPolygon;
        this.bounds = bounds;
        this.tiles = tiles;
        this.siteSummary = siteSummary;
        this.buildableNowTiles = buildableNowTiles;
        this.serverTime = serverTime;
        this.expiresAt = expiresAt;
        this.regionRevision = regionRevision;
    }
}
