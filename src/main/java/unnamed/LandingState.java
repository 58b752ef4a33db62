package unnamed;

import java.util.ArrayList;

/**
 * The coastal landing state the landing screen shows: the candidates offered for a site key, and
 * the snapshot they came with (its sequence, and whether it is the player's turn to land).
 */
public final class LandingState implements WorldState {
    public static final class Turn {
        public final boolean active;

        public Turn(boolean active) {
            this.active = active;
        }
    }

    public static final class Snapshot {
        public final long sequence;
        public final Turn turn;

        public Snapshot(long sequence, Turn turn) {
            this.sequence = sequence;
            this.turn = turn;
        }
    }

    public final String siteKey;
    public final ArrayList candidates;
    public final Snapshot snapshot;
    public final StateVersion version;

    public LandingState(String siteKey, ArrayList candidates, Snapshot snapshot, StateVersion version) {
        this.siteKey = siteKey;
        this.candidates = candidates;
        this.snapshot = snapshot;
        this.version = version;
    }

    @Override
    public StateVersion version() {
        return version;
    }

    /**
     * The state the landing screen shows for a coastal landing snapshot: each offered site becomes a
     * candidate (its camp as position, its preview tiles as map nodes, its summary as site lines);
     * the request id is the site key and the server time orders snapshots.
     */
    public static LandingState of(LandingPreviewBatch batch) {
        ArrayList candidates = new ArrayList();
        for (Object element : batch.candidates) {
            ListItem item = (ListItem) element;
            ArrayList nodes = new ArrayList();
            for (Object tile : item.node.tiles) {
                ChunkCell cell = (ChunkCell) tile;
                nodes.add(new MapNode(cell.id, cell.surface));
            }
            SiteSummary site = item.siteSummary;
            ArrayList sites = new ArrayList();
            sites.add(new SiteInfo("claim", "landing.site.claim", "landing.site.claim.count", site.claimTileCount, null));
            sites.add(new SiteInfo("trees", "landing.site.trees", "landing.site.trees.count", site.treeCoveredTileCount, site.claimTileCount));
            sites.add(new SiteInfo("buildable", "landing.site.buildable", "landing.site.buildable.count", site.buildableNowTileCount, site.claimTileCount));
            sites.add(new SiteInfo("zone", "landing.site.zone", "landing.site.zone.count", site.largestBuildableNowZoneTileCount, null));
            candidates.add(new LandingCandidate(item.id, item.camp, new CandidatePreview(nodes, new ArrayList(item.node.buildableNowTiles)),
                    item.previewId, item.permittedPolygon, new CandidateSummary(sites),
                    Localization.text("landing.site.name", candidates.size() + 1), Localization.text("landing.site.region", item.regionRevision)));
        }
        BlockerConfig metadata = batch.metadata;
        return new LandingState(batch.requestId, candidates, new Snapshot(metadata.tick, new Turn(!candidates.isEmpty())),
                new StateVersion(metadata.protocolVersion, metadata.contentVersion, metadata.rulesVersion, metadata.revision, metadata.regionRevision, metadata.tick));
    }
}
