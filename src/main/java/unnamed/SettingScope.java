package unnamed;

/**
 * Where a setting is stored: on the device, with the account, or with a settlement.
 */
public enum SettingScope {
    DEVICE, ACCOUNT, SETTLEMENT
}
