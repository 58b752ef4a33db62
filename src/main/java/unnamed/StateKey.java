package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The nine states each UI widget style is authored in; name is the state's key in the bundle
 * ("button.primary.pressed").
 */
public enum StateKey {
    Default("default"),
    Pressed("pressed"),
    Focused("focused"),
    Disabled("disabled"),
    Pending("pending"),
    Checked("checked"),
    Danger("danger"),
    Warning("warning"),
    Destructive("destructive");

    public static final List ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String name;

    StateKey(String name) {
        this.name = name;
    }

    public static StateKey keyOf(String name) {
        for (StateKey key : values()) {
            if (key.name.equals(name)) {
                return key;
            }
        }
        throw new IllegalArgumentException("Unknown UI state: " + name);
    }
}
