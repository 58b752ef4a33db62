package unnamed;

import java.util.List;

/**
 * What the landing screen shows for the selected candidate: the panel lines, the site summary, and
 * whether browsing and confirming are possible.
 */
public final class LandingModel {
    public final boolean canBrowse;
    public final boolean canConfirm;
    public final List panel;
    public final CandidateSummary summary;
    public final List items;

    public LandingModel(boolean canBrowse, boolean canConfirm, List panel, CandidateSummary summary, List items) {
        this.canBrowse = canBrowse;
        this.canConfirm = canConfirm;
        this.panel = panel;
        this.summary = summary;
        this.items = items;
    }
}
