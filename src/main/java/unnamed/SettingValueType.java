package unnamed;

/**
 * The value type of a setting in the shared settings registry.
 */
public enum SettingValueType {
    BOOLEAN, OPTIONAL_BOOLEAN, INTEGER, DECIMAL, STRING, ENUM
}
