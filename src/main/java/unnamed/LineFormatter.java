package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one site line of the landing summary (kind 11): its text with count and limit.
 */
public final class LineFormatter implements Function1 {
    public final int kind;
    public final LandingScreen screen;

    public LineFormatter(int kind, LandingScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object item) {
        SiteInfo site = (SiteInfo) item;
        return site.limit != null ? Localization.text(site.textKey, site.count, site.limit) : Localization.text(site.textKey, site.count);
    }
}
