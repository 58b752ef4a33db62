package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reduced-motion mode setting ("motion.reduced.mode"): follow the system's animator scale,
 * always reduce, or never reduce.
 */
public enum ColorSchemeHolder {
    SYSTEM("system"),
    ENABLED("enabled"),
    DISABLED("disabled");

    public static final List<ColorSchemeHolder> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    ColorSchemeHolder(String key) {
        this.key = key;
    }
}
