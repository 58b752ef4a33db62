package unnamed;

/**
 * The settings state that Holder keeps; Holder reads no member of it.
 */
public final class SettingsState {
}
