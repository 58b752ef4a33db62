package unnamed;

import java.util.List;

/**
 * What a landing candidate's site offers, line by line (SiteInfo).
 */
public final class CandidateSummary {
    public final List sites;

    public CandidateSummary(List sites) {
        this.sites = sites;
    }
}
