package unnamed;

import java.util.Set;

/**
 * One Android device setting: key, type, default value, bounds, allowed values and text format.
 * Bits of mask mark omitted arguments (8 minimum, 0x10 maximum, 0x20 options, 0x40 format).
 */
public final class SettingDefinition2 {
    public final String key;
    public final SettingType type;
    public final Object defaultValue;
    public final Double minimum;
    public final Double maximum;
    public final Set options;
    public final SettingFormat format;

    public SettingDefinition2(String key, SettingType type, Object defaultValue, Double minimum, Double maximum, Set options,
            SettingFormat format, int mask) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
        this.minimum = (mask & 8) != 0 ? null : minimum;
        this.maximum = (mask & 0x10) != 0 ? null : maximum;
        this.options = (mask & 0x20) != 0 || options == null ? kotlin.collections.SetsKt.emptySet() : options;
        this.format = (mask & 0x40) != 0 ? null : format;
    }
}
