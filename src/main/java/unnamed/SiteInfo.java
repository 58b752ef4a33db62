package unnamed;

/**
 * One line of a landing site summary: a count (and its limit, if any) under a label.
 */
public final class SiteInfo {
    public final String id;
    public final String labelKey;
    public final String textKey;
    public final int count;
    public final Integer limit;

    public SiteInfo(String id, String labelKey, String textKey, int count, Integer limit) {
        this.id = id;
        this.labelKey = labelKey;
        this.textKey = textKey;
        this.count = count;
        this.limit = limit;
    }
}
