package unnamed;

public final class SiteSummary {
    public final int claimTileCount;
    public final int treeCoveredTileCount;
    public final int buildableNowTileCount;
    public final int largestBuildableNowZoneTileCount;

    public SiteSummary(int claimTileCount, int treeCoveredTileCount, int buildableNowTileCount, int largestBuildableNowZoneTileCount) {
        this.claimTileCount = claimTileCount;
        this.treeCoveredTileCount = treeCoveredTileCount;
        this.buildableNowTileCount = buildableNowTileCount;
        this.largestBuildableNowZoneTileCount = largestBuildableNowZoneTileCount;
    }
}
