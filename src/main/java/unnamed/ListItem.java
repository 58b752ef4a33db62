package unnamed;

import java.util.List;

/** One landing candidate: id is its capability, node the preview of its site. */
public final class ListItem {
    public final String id;
    public final String previewId;
    public final long regionRevision;
    public final WorldPosition landing;
    public final WorldPosition camp;
    public final List permittedPolygon;
    public final SiteSummary siteSummary;
    public final LandingPreview node;

    public ListItem(String id, String previewId, long regionRevision, WorldPosition landing, WorldPosition camp, List permittedPolygon, SiteSummary siteSummary, LandingPreview node) {
        this.id = id;
        this.previewId = previewId;
        this.regionRevision = regionRevision;
        this.landing = landing;
        this.camp = camp;
        this.permittedPolygon = permittedPolygon;
        this.siteSummary = siteSummary;
        this.node = node;
    }
}
