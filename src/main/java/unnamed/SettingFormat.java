package unnamed;

/**
 * The text format a string setting must follow.
 */
public enum SettingFormat {
    BCP47_OR_SYSTEM, LOCAL_TIME
}
