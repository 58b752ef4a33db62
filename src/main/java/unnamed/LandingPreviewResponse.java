package unnamed;

import java.util.List;

/** The landing-candidate batch as received, its receive time, and the preview documents of its candidates. */
public final class LandingPreviewResponse {
    public final String raw;
    public final long receivedAt;
    public final List previews;

    public LandingPreviewResponse(String raw, long receivedAt, List previews) {
        this.raw = raw;
        this.receivedAt = receivedAt;
        this.previews = previews;
    }
}
