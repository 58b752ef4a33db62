package unnamed;

/**
 * The value type of an Android device setting (SettingsRegistry); STRING with options is an enum.
 */
public enum SettingType {
    BOOLEAN, OPTIONAL_BOOLEAN, INTEGER, NUMBER, STRING
}
