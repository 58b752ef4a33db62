package unnamed;

import java.util.Map;

/**
 * The device settings at one moment: every registry key with its stored (or default) value.
 */
public final class SettingsStore {
    public final Map values;

    public SettingsStore(Map values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    /** A missing key or a non-Boolean value reads false. */
    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingsStore && ((SettingsStore) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
