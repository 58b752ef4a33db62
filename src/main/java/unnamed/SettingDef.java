package unnamed;

/**
 * One row of a settings section: the registry key, its label, and whether a numeric value shows
 * as a percentage.
 */
public final class SettingDef {
    public final String key;
    public final int labelRes;
    public final boolean percent;

    public SettingDef(String key, int labelRes, boolean percent) {
        this.key = key;
        this.labelRes = labelRes;
        this.percent = percent;
    }
}
